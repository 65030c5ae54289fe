// Stand-in for crosswall's CoverFlow (not served): gives a ViewPager a page margin and a page transformer that shrinks, rotates and spaces the pages beside the current one.
package me.crosswall.lib.coverflow;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CoverFlow {

    private final float scale;
    private final float spaceSize;
    private final float rotationY;

    private CoverFlow(Builder builder) {
        this.scale = builder.scale;
        this.spaceSize = builder.spaceSize;
        this.rotationY = builder.rotationY;
        builder.viewPager.setPageMargin((int) builder.pagerMargin);
        builder.viewPager.setPageTransformer(false, this::transformPage);
    }

    /**
     * position is the page's offset from the current page in page widths: 0 for the current page,
     * -1 and 1 for its neighbours.
     */
    private void transformPage(View page, float position) {
        float offset = Math.min(1f, Math.abs(position));
        float pageScale = 1f - scale * offset;
        page.setScaleX(pageScale);
        page.setScaleY(pageScale);
        page.setRotationY(-rotationY * Math.max(-1f, Math.min(1f, position)));
        page.setTranslationX(-spaceSize * position);
    }

    public static class Builder {
        private ViewPager viewPager;
        private float pagerMargin;
        private float scale;
        private float spaceSize;
        private float rotationY;

        public Builder with(ViewPager viewPager) {
            this.viewPager = viewPager;
            return this;
        }

        public Builder pagerMargin(float pagerMargin) {
            this.pagerMargin = pagerMargin;
            return this;
        }

        public Builder scale(float scale) {
            this.scale = scale;
            return this;
        }

        public Builder spaceSize(float spaceSize) {
            this.spaceSize = spaceSize;
            return this;
        }

        public Builder rotationY(float rotationY) {
            this.rotationY = rotationY;
            return this;
        }

        public CoverFlow build() {
            return new CoverFlow(this);
        }
    }
}

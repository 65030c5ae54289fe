/*
 * Screen that lists app info rows in a RecyclerView under a toolbar with a back button, and
 * currently holds a single build version row. BaseActivity hooks supply the layout, toolbar and
 * title. getToolbar reads the binding, so it depends on inflateLayout having run first. onCreate
 * builds the rows and hands them to an AppInfoAdapter.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.usefulInfo.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import pl.cysator.answer.R;
import pl.cysator.answer.app.AnswearApp;
import pl.cysator.answer.common.base.BaseActivity;
import pl.cysator.answer.databinding.ActivityUsefulInfoBinding;
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView;

public class AppInfoActivity extends BaseActivity {
    private ActivityUsefulInfoBinding binding;
    private AppInfoAdapter adapter;

    public static Intent getStartingIntent(Context context) {
        return new Intent(context, AppInfoActivity.class);
    }

    @Override
    protected boolean shouldDisplayBackButton() {
        return true;
    }

    @Override
    protected int getToolbarTitleRes() {
        return R.string.app_info;
    }

    @Override
    protected AnsToolbarView getToolbar() {
        return binding.answearToolbar;
    }

    @Override
    protected View inflateLayout() {
        // The binding is kept in a field because getToolbar and onCreate both read views from it.
        binding = ActivityUsefulInfoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjections() {
        AnswearApp.get(this).getAnswearComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list setup reads binding, which is only assigned in inflateLayout, so it must come
        // after super.onCreate.
        adapter = new AppInfoAdapter(createInfoItems());
        binding.articlesRv.setLayoutManager(new LinearLayoutManager(this));
        binding.articlesRv.setAdapter(adapter);
    }

    private List<AppInfoDataModel> createInfoItems() {
        List<AppInfoDataModel> items = new ArrayList<>();
        String buildVersion = "2.25.0" + "." + 179;
        items.add(new AppInfoDataModel(getResources().getString(R.string.build_version), buildVersion));
        return items;
    }

    @Override
    public void onBackPressed() {
        // Back finishes only this activity.
        finish();
    }
}

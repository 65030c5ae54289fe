/*
 * Holds one article's title, content and active flag in mutable fields, which the article screen
 * reads through the getters.
 */
package pl.cysator.answer.ui.screens.staticarticles.model;

public class ArticleModel {
    private String content;
    private String title;
    private boolean active;

    /**
     * Takes the title first and then the content, unlike the field order; swapping the two strings
     * would still compile.
     */
    public ArticleModel(String title, String content, boolean active) {
        this.title = title;
        this.content = content;
        this.active = active;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

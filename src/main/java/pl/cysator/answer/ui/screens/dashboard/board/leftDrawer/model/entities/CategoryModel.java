/*
 * Holds one node of a category tree: an id, a title, child nodes of the same type and a nesting
 * depth. Values are set at construction and read back through getters, and equality looks only at
 * title and id.
 */
package pl.cysator.answer.ui.screens.dashboard.board.leftDrawer.model.entities;

import java.util.List;

public class CategoryModel {
    private List<CategoryModel> childList;
    private String categoryTitle;
    private int categoryId;
    private int nestingLevel;


    /**
     * Leaves nestingLevel at its default of 0; the Integer id is unboxed, so passing null throws
     * NullPointerException.
     */
    public CategoryModel(Integer categoryId, String categoryTitle, List<CategoryModel> childList)
    {
        this.categoryTitle = categoryTitle;
        this.childList = childList;
        this.categoryId = categoryId;
    }

    public CategoryModel(Integer categoryId, String categoryTitle, List<CategoryModel> childList,
                         int nestingLevel)
    {
        this.categoryTitle = categoryTitle;
        this.childList = childList;
        this.nestingLevel = nestingLevel;
        this.categoryId = categoryId;
    }

    public Integer getCategoryId()
    {
        return categoryId;
    }

    public String getCategoryTitle()
    {
        return categoryTitle;
    }

    public List<CategoryModel> getChildList()
    {
        return childList;
    }

    public int getNestingLevel()
    {
        return nestingLevel;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(!(obj instanceof CategoryModel))
        {
            return false;
        }

        // Children and nesting level are ignored, so two models with id 5 and title "Shoes" are
        // equal even if their child lists differ; the receiver's title must be non-null.
        return categoryTitle.equals(((CategoryModel) obj).categoryTitle)
                && categoryId == ((CategoryModel) obj).categoryId;
    }


}

/*
 * Immutable recipe record; getRecipesByType matches type exactly, RecipeAdapter shows the title,
 * and title plus content become the detail screen's extras.
 */
package com.telritix.dish.pisa.entity;

/**
 * A recipe; type is its category, such as 时令 or 家常菜.
 */
public class CaipuEntity {
    private final String title;
    private final String content;
    /**
     * Must be non-null, since getRecipesByType calls equals on it.
     */
    private final String type;

    public CaipuEntity(String title, String content, String type) {
        this.title = title;
        this.content = content;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }
}

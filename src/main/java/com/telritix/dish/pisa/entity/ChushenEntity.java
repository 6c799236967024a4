/*
 * Immutable chef record from the "chefs" array in data.json; ChefAdapter shows only the name, and
 * content is kept alongside it.
 */
package com.telritix.dish.pisa.entity;

/**
 * A chef.
 */
public class ChushenEntity {
    private final String name;
    private final String content;

    public ChushenEntity(String name, String content) {
        this.name = name;
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}

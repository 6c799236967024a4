/*
 * Static holder of the three lists; the fields are package-private so AppInitializer can swap in
 * whole lists.
 */
package com.telritix.dish.pisa.util;

import com.telritix.dish.pisa.entity.CaipuEntity;
import com.telritix.dish.pisa.entity.ChushenEntity;
import com.telritix.dish.pisa.entity.VideoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the app's data, which AppInitializer loads at start.
 */
public final class DataProvider {
    static List<CaipuEntity> recipes = new ArrayList<>();
    static List<ChushenEntity> chefs = new ArrayList<>();
    static List<VideoEntity> videos = new ArrayList<>();

    /**
     * Returns a fresh list in load order; a null or unmatched type gives an empty list, never
     * null.
     */
    public static List<CaipuEntity> getRecipesByType(String type) {
        List<CaipuEntity> result = new ArrayList<>();
        for (CaipuEntity recipe : recipes) {
            if (recipe.getType().equals(type)) {
                result.add(recipe);
            }
        }
        return result;
    }

    public static List<ChushenEntity> getChefs() {
        // Hands out the stored list itself, so a change made by one caller shows up for every
        // caller.
        return chefs;
    }

    public static List<VideoEntity> getVideos() {
        return videos;
    }
}

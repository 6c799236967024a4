/*
 * Parses the bundled data.json as UTF-8 and fills DataProvider's three lists from its "recipes",
 * "chefs" and "videos" arrays, in that order. Each array element must carry every key read for it,
 * or getJSONArray or getString throws.
 */
package com.telritix.dish.pisa.util;

import com.telritix.dish.pisa.App;
import com.telritix.dish.pisa.entity.CaipuEntity;
import com.telritix.dish.pisa.entity.ChushenEntity;
import com.telritix.dish.pisa.entity.VideoEntity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start-up work: loads assets/data.json into DataProvider.
 */
public final class AppInitializer {

    public static void init(App app) {
        // try-with-resources closes the asset stream even when parsing fails.
        try (InputStream in = app.getAssets().open("data.json")) {
            JSONObject data = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            List<CaipuEntity> recipes = new ArrayList<>();
            JSONArray array = data.getJSONArray("recipes");
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                recipes.add(new CaipuEntity(item.getString("title"), item.getString("content"), item.getString("type")));
            }
            List<ChushenEntity> chefs = new ArrayList<>();
            array = data.getJSONArray("chefs");
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                chefs.add(new ChushenEntity(item.getString("name"), item.getString("content")));
            }
            List<VideoEntity> videos = new ArrayList<>();
            array = data.getJSONArray("videos");
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                videos.add(new VideoEntity(item.getString("title"), item.getString("path")));
            }
            // The lists are published only after all three arrays parse, so a failure leaves
            // DataProvider holding whatever it held before.
            DataProvider.recipes = recipes;
            DataProvider.chefs = chefs;
            DataProvider.videos = videos;
        } catch (Exception e) {
            // Any failure, from a missing asset to a missing key, becomes one unchecked exception
            // carrying the cause, so start-up stops here.
            throw new IllegalStateException("cannot load data.json", e);
        }
    }
}

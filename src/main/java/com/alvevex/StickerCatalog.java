/*
 * Keeps one shared catalog of sticker drawables, pairing a literal name such as
 * "R.drawable.magic_paw" with its DrawableResourceIds value. The constructor fills an ordered list
 * of pairs, then copies it into a name-to-id map and two parallel lists of ids and names. Lookups
 * go both ways: by name through the map, and by id through a scan of the map.
 */
package com.alvevex;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StickerCatalog {
    /**
     * Created lazily by the first getInstance call and reused after that.
     */
    public static StickerCatalog instance;
    /**
     * If a name were registered twice, the later id would replace the earlier one here.
     */
    public final Map<String, Integer> resourceIdByName;
    /**
     * Pairs kept in registration order, 27 in all.
     */
    public final List<Pair<String, Integer>> entries;
    /**
     * Parallel to resourceNames: index i in both lists describes the same entry.
     */
    public final List<Integer> resourceIds;
    public final List<String> resourceNames;

    public StickerCatalog() {
        this.resourceIdByName = new HashMap<>();
        this.entries = new ArrayList<>();
        this.resourceIds = new ArrayList<>();
        this.resourceNames = new ArrayList<>();
        // Each call appends to all three lists, so it runs once here and is not repeated.
        registerDrawables();
    }

    public static StickerCatalog getInstance() {
        if (instance == null) {
            instance = new StickerCatalog();
        }
        return instance;
    }

    public List getResourceIds() {
        return resourceIds;
    }

    public int getResourceId(String resourceName) {
        // For an unknown name get returns null, and unboxing that to int throws
        // NullPointerException.
        return resourceIdByName.get(resourceName);
    }

    public String getResourceName(int resourceId) {
        // A linear scan over the map. HashMap order is unspecified, so if two names shared an id,
        // which name comes back is not fixed. Returns null when no entry matches.
        for(Map.Entry<String, Integer> entry : resourceIdByName.entrySet()) {
            // The Integer value is unboxed, so this compares numbers, not object identity.
            if (entry.getValue() == resourceId) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * Declared final because the constructor calls it, so a subclass cannot override it.
     */
    public final void registerDrawables() {
        // The key is the literal text "R.drawable.…", not a resolved resource.
        entries.add(new Pair("R.drawable.magic_one_star", DrawableResourceIds.magic_one_star));
        entries.add(new Pair("R.drawable.magic_three_stars", DrawableResourceIds.magic_three_stars));

        entries.add(new Pair("R.drawable.magic_snowflake", DrawableResourceIds.magic_snowflake));

        entries.add(new Pair("R.drawable.magic_star", DrawableResourceIds.magic_star));

        entries.add(new Pair("R.drawable.magic_star_face", DrawableResourceIds.magic_star_face));

        entries.add(new Pair("R.drawable.magic_heart", DrawableResourceIds.magic_heart));

        entries.add(new Pair("R.drawable.magic_heart_broken", DrawableResourceIds.magic_heart_broken));

        entries.add(new Pair("R.drawable.magic_heart_flash", DrawableResourceIds.magic_heart_flash));

        entries.add(new Pair("R.drawable.magic_emoticon", DrawableResourceIds.magic_emoticon));

        entries.add(new Pair("R.drawable.magic_emoticon_angry", DrawableResourceIds.magic_emoticon_angry));

        entries.add(new Pair("R.drawable.magic_emoticon_devil", DrawableResourceIds.magic_emoticon_devil));

        entries.add(new Pair("R.drawable.magic_shoe_print", DrawableResourceIds.magic_shoe_print));

        entries.add(new Pair("R.drawable.magic_paw", DrawableResourceIds.magic_paw));

        entries.add(new Pair("R.drawable.magic_flower", DrawableResourceIds.magic_flower));

        entries.add(new Pair("R.drawable.magic_leaf", DrawableResourceIds.magic_leaf));

        entries.add(new Pair("R.drawable.magic_leaf_maple", DrawableResourceIds.magic_leaf_maple));

        entries.add(new Pair("R.drawable.magic_pirate", DrawableResourceIds.magic_pirate));

        entries.add(new Pair("R.drawable.magic_spider", DrawableResourceIds.magic_spider));

        entries.add(new Pair("R.drawable.magic_sheep", DrawableResourceIds.magic_sheep));

        entries.add(new Pair("R.drawable.magic_panda", DrawableResourceIds.magic_panda));

        entries.add(new Pair("R.drawable.magic_pig", DrawableResourceIds.magic_pig));

        entries.add(new Pair("R.drawable.magic_penguin", DrawableResourceIds.magic_penguin));

        entries.add(new Pair("R.drawable.magic_flash", DrawableResourceIds.magic_flash));

        entries.add(new Pair("R.drawable.magic_music", DrawableResourceIds.magic_music));

        entries.add(new Pair("R.drawable.magic_skull_crossbones", DrawableResourceIds.magic_skull_crossbones));

        entries.add(new Pair("R.drawable.magic_emoticon_poop", DrawableResourceIds.magic_emoticon_poop));

        entries.add(new Pair("R.drawable.magic_virus", DrawableResourceIds.magic_virus));

        // Fills the map and both lists in entries order. For example,
        // getResourceId("R.drawable.magic_paw") then gives DrawableResourceIds.magic_paw.
        for(Pair pair : entries) {
            this.resourceIdByName.put((String)pair.first, (int)pair.second);
            this.resourceIds.add((int)pair.second);
            this.resourceNames.add((String)pair.first);
        }
    }
}

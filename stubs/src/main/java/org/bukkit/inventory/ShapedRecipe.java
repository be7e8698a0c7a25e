// Stand-in for the Bukkit API (not the real one): only what the plug-in and its start call.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;

public class ShapedRecipe {
    private final ItemStack result;
    private final Map<Character, Material> ingredients = new LinkedHashMap<>();
    private String[] rows;

    public ShapedRecipe(ItemStack result) {
        this.result = result;
    }

    public ItemStack getResult() {
        return result;
    }

    public ShapedRecipe shape(String... shape) {
        rows = shape.clone();
        return this;
    }

    public String[] getShape() {
        return rows.clone();
    }

    /**
     * Real Bukkit rejects a key absent from the shape; this stub stores any key.
     */
    public ShapedRecipe setIngredient(char key, Material ingredient) {
        ingredients.put(key, ingredient);
        return this;
    }

    public Map<Character, Material> getIngredientMap() {
        return new LinkedHashMap<>(ingredients);
    }
}

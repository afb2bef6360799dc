/*
 * A named group of channels. load builds the whole list from the channels.json asset: a JSON array
 * of objects, each with a name and a channels array of objects holding a name and a url, kept in
 * file order.
 */
package model;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class Category {

	public final String name;
	public final List<Channel> channels;

	public Category(String name, List<Channel> channels) {
		this.name = name;
		this.channels = channels;
	}

	/**
	 * Reads the asset on the calling thread; a read error or a missing key is rethrown as an
	 * IllegalStateException carrying the asset name.
	 */
	public static List<Category> load(Context context) {
		try (InputStream input = context.getAssets().open("channels.json")) {
			JSONArray array = new JSONArray(new String(input.readAllBytes(), StandardCharsets.UTF_8));
			List<Category> categories = new ArrayList<>();
			for (int i = 0; i < array.length(); i++) {
				JSONObject category = array.getJSONObject(i);
				JSONArray items = category.getJSONArray("channels");
				List<Channel> channels = new ArrayList<>();
				for (int j = 0; j < items.length(); j++) {
					channels.add(new Channel(items.getJSONObject(j).getString("name"), items.getJSONObject(j).getString("url")));
				}
				categories.add(new Category(category.getString("name"), channels));
			}
			return categories;
		} catch (IOException | JSONException e) {
			throw new IllegalStateException("channels.json", e);
		}
	}
}

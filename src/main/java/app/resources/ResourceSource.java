/*
 * Declares two lookup contracts for display data such as labels, counts and icons: KeyedResources
 * finds items by string key, IndexedResources by integer position.
 */
package app.resources;

import android.graphics.drawable.Drawable;

public interface ResourceSource {
	public interface KeyedResources extends ResourceSource {
		Boolean isAvailable(String key);
		String getLabel(String key);
		Integer getCount(String key);
		Integer getLimit(String key);
		Drawable getIcon(String key);
		
	}
	public interface IndexedResources extends ResourceSource {
		String getString(int index);
		Integer getSize(int index);
		Boolean isVisible(int index);
		Integer getColor(int index);
		Drawable getIcon(int index);
		
	}
}

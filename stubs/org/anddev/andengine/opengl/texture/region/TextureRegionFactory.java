// Stand-in for AndEngine (old GLES1 API and its live-wallpaper extension): only what this app
// calls, built on the GLES2 stand-in beside it; nothing is drawn.
package org.anddev.andengine.opengl.texture.region;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.anddev.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.util.adt.io.in.IInputStreamOpener;

public class TextureRegionFactory {
	/** A region of the asset image's size; an asset that can't be read is an error. */
	public static TextureRegion createFromAsset(Texture pTexture, final Context pContext, final String pAssetPath, int pTexturePositionX, int pTexturePositionY) {
		// The region is only sized from the image; the atlas and position are ignored, where
		// AndEngine places the image on the atlas.
		try {
			final BitmapTexture image = new BitmapTexture(null, new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return pContext.getAssets().open(pAssetPath);
				}
			});
			return new TextureRegion(image.getWidth(), image.getHeight());
		} catch (IOException e) {
			throw new IllegalArgumentException("Cannot read asset " + pAssetPath, e);
		}
	}
}

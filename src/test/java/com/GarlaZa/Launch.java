/*
 * Two Robolectric runs, one bringing up the clock activity and one the live wallpaper. Each
 * advances the main looper three seconds and dumps the scene tree to standard output. They assert
 * nothing, so they pass whenever startup and those frames do not throw.
 */
package com.GarlaZa;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.service.wallpaper.WallpaperService;

import java.time.Duration;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's starts, not part of the test suite: each does Android's part (create, start,
 * resume; or create the wallpaper, its engine and make it visible), lets three seconds of frames
 * run, and prints what the scene holds.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void clock() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// idleFor moves Robolectric's looper clock forward and runs every task falling due, so
		// timed frames run without real waiting.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
		System.out.println("Clock app, face " + activity.counter + ":");
		print(activity.scene, "  ");
	}

	@Test
	public void wallpaper() {
		LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
		WallpaperService.Engine engine = service.onCreateEngine();
		engine.onVisibilityChanged(true);
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
		System.out.println("Live wallpaper, theme " + service.counter + ":");
		print(service.scene, "  ");
	}

	/**
	 * Walks depth first, printing each child and then its own children two spaces deeper. Children
	 * that are neither sprites nor texts print as plain Layer lines.
	 */
	private static void print(Entity entity, String indent) {
		for (int i = 0; i < entity.getChildCount(); i++) {
			Entity child = entity.getChildByIndex(i);
			String line = indent + "Layer";
			if (child instanceof Sprite) {
				Sprite sprite = (Sprite) child;
				// ButtonSprite is a subclass of Sprite, so buttons enter this branch and are only
				// told apart inside it. Sizes come from the texture region, not from any scaling
				// of the sprite.
				line = String.format("%s%s %.0fx%.0f at (%.0f, %.0f), rotated %.1f degrees", indent, child instanceof ButtonSprite ? "Button" : "Sprite",
						sprite.getTextureRegion().getWidth(), sprite.getTextureRegion().getHeight(), sprite.getX(), sprite.getY(), sprite.getRotation());
			} else if (child instanceof Text) {
				// Newlines become " / " so a multi-line text stays on one output line.
				line = indent + "Text \"" + ((Text) child).getText().toString().replace("\n", " / ") + "\"";
			}
			System.out.println(line);
			print(child, indent + "  ");
		}
	}
}

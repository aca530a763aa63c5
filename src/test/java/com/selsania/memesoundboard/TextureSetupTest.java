/*
 * Runs the TextureSetup packer, then checks that the atlas it writes has exactly one region per
 * PNG in the images directory, named by the file name without its extension. Deleting the old pack
 * first keeps a stale file from letting a failed pack pass.
 */
package com.selsania.memesoundboard;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.TextureAtlasData;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.TextureAtlasData.Region;

class TextureSetupTest {
	@Test
	void packsEveryImageIntoTheAtlas() {
		File pack = new File("android/assets/images/textures/textures.pack");
		pack.delete();
		TextureSetup.main(new String[0]);

		Set<String> images = new HashSet<String>();
		// Only the top level of the directory is listed, and the path is relative to the working
		// directory.
		for (File image : new File("android/assets/images").listFiles()) {
			if (image.getName().endsWith(".png")) images.add(image.getName().replace(".png", ""));
		}
		Set<String> regions = new HashSet<String>();
		for (Region region : new TextureAtlasData(new FileHandle(pack), new FileHandle(pack.getParentFile()), false).getRegions()) {
			regions.add(region.name);
		}
		assertEquals(images, regions);
	}
}

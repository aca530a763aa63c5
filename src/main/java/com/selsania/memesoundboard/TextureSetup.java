/*
 * Desktop tool that packs the images folder into the atlas Assets.load reads.
 */
package com.selsania.memesoundboard;

import com.badlogic.gdx.tools.imagepacker.TexturePacker2;

public class TextureSetup {
	public static void main(String[] args) {
		TexturePacker2.process("android/assets/images",
				"android/assets/images/textures", "textures.pack");
	}
}

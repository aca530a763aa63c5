/*
 * Touchable square object whose hit box differs from its nominal size: the two-argument
 * constructor keeps a 3x3 object but a 2.7x2.7 hit box centred inside it, while the four-argument
 * form makes the box match the given rectangle exactly. update only accumulates elapsed time.
 */
package com.selsania.memesoundboard;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Button extends DynamicGameObject {

	public static final float BUTTON_WIDTH = 3.0f;
	public static final float BUTTON_HEIGHT = 3.0f;
	public static final float BUTTON_WIDTH_DRAW = 2.7f;
	public static final float BUTTON_HEIGHT_DRAW = 2.7f;
	public static final int BUTTON_STATE_NORMAL = 1;
	float stateTime;
	boolean touching = false;
	int shape;
	TextureRegion keyframe;
	int color;
	int state = BUTTON_STATE_NORMAL;
	int value;

	public Button(float x, float y) {
		super(x, y, BUTTON_WIDTH, BUTTON_HEIGHT);
		// The 0.15 inset is (3.0 - 2.7) / 2, which centres the smaller hit box inside the button.
		bounds.x = position.x+.15f;
		bounds.y = position.y+.15f;
		bounds.width = BUTTON_WIDTH_DRAW;
		bounds.height = BUTTON_HEIGHT_DRAW;
		touching = false;
	}

	public Button(float x, float y, float width, float height) {
		super(x, y, width, height);
		bounds.x = position.x;
		bounds.y = position.y;
		bounds.width = width;
		bounds.height = height;
	}

	public void update(float deltaTime) {
		stateTime += deltaTime;
	}
	
	public void scaleButton(float sizeWidth, float sizeHeight) {

		// Scales from the base size rather than the current box, so repeated calls don't compound:
		// 0.5 always gives 1.5. The origin stays put, so the box grows up and right.
		bounds.width = BUTTON_WIDTH * (sizeWidth);
		bounds.height = BUTTON_HEIGHT * (sizeHeight);
}
	
}

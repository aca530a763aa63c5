/*
 * Tall 14x22 panel object that starts hidden, with a hit box matching its base size. Its state
 * chooses one of four fixed modes, starting at UNLOCKBOX_STATE_DAVE. update only accumulates
 * elapsed time, and scaleUNLOCKBOX resizes the box relative to that base size.
 */
package com.selsania.memesoundboard;

public class UnlockBox extends DynamicGameObject {
	public static final float UNLOCKBOX_WIDTH = 14.0f;
	public static final float UNLOCKBOX_HEIGHT = 22.0f;
	public static final float UNLOCKBOX_WIDTH_DRAW = 2.7f;
	public static final float UNLOCKBOX_HEIGHT_DRAW = 2.7f;
	public static final int UNLOCKBOX_STATE_DAVE = 1;
	public static final int UNLOCKBOX_STATE_RAIN = 2;
	public static final int UNLOCKBOX_STATE_CHAR = 3;
	public static final int UNLOCKBOX_STATE_KILL = 4;

	float stateTime;
	int state = UNLOCKBOX_STATE_DAVE;
	boolean visible;

	public UnlockBox(float x, float y) {
		super(x, y, UNLOCKBOX_WIDTH, UNLOCKBOX_HEIGHT);
		bounds.x = position.x;
		bounds.y = position.y;
		bounds.width = UNLOCKBOX_WIDTH;
		bounds.height = UNLOCKBOX_HEIGHT;
		visible = false;
	}

	/**
	 * visible is not assigned here, so it keeps Java's default of false, the same as the other
	 * constructor.
	 */
	public UnlockBox(float x, float y, float width, float height) {
		super(x, y, width, height);
		bounds.x = position.x;
		bounds.y = position.y;
		bounds.width = width;
		bounds.height = height;
	}

	public void update(float deltaTime) {
		stateTime += deltaTime;
	}

	/**
	 * Scales from the base size, not the current box, so calls never compound: 0.5, 0.5 gives 7 x
	 * 11, and the origin does not move.
	 */
	public void scaleUNLOCKBOX(float sizeWidth, float sizeHeight) {

		bounds.width = UNLOCKBOX_WIDTH * (sizeWidth);
		bounds.height = UNLOCKBOX_HEIGHT * (sizeHeight);
	}

}

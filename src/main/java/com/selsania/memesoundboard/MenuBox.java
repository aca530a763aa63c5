/*
 * Rectangular panel object that starts hidden and whose state selects one of four fixed modes,
 * starting at MENUBOX_STATE_DAVE. Its hit box matches its 18x9 base size. update only accumulates
 * elapsed time, and scaleMENUBOX resizes the box from that base size.
 */
package com.selsania.memesoundboard;

public class MenuBox extends DynamicGameObject {
	public static final float MENUBOX_WIDTH = 18.0f;
	public static final float MENUBOX_HEIGHT = 9.0f;
	public static final float MENUBOX_WIDTH_DRAW = 2.7f;
	public static final float MENUBOX_HEIGHT_DRAW = 2.7f;
	public static final int MENUBOX_STATE_DAVE = 1;
	public static final int MENUBOX_STATE_RAIN = 2;
	public static final int MENUBOX_STATE_CHAR = 3;
	public static final int MENUBOX_STATE_KILL = 4;

	float stateTime;
	int state = MENUBOX_STATE_DAVE;
	boolean visible;

	public MenuBox(float x, float y) {
		super(x, y, MENUBOX_WIDTH, MENUBOX_HEIGHT);
		bounds.x = position.x;
		bounds.y = position.y;
		bounds.width = MENUBOX_WIDTH;
		bounds.height = MENUBOX_HEIGHT;
		visible = false;
	}

	/**
	 * visible is not set here, so it keeps Java's default of false, the same as the other
	 * constructor.
	 */
	public MenuBox(float x, float y, float width, float height) {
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
	 * Multiplies the base size, not the current box, so calls don't compound: 0.5, 0.5 gives 9 x
	 * 4.5, and the origin does not move.
	 */
	public void scaleMENUBOX(float sizeWidth, float sizeHeight) {

		bounds.width = MENUBOX_WIDTH * (sizeWidth);
		bounds.height = MENUBOX_HEIGHT * (sizeHeight);
	}

}

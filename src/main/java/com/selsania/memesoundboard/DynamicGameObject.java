package com.selsania.memesoundboard;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

/**
 * Base of every touchable object on the board: a position and the bounds that touches are tested
 * against.
 */
public class DynamicGameObject {
	public final Vector2 position;
	public final Rectangle bounds;

	public DynamicGameObject(float x, float y, float width, float height) {
		this.position = new Vector2(x, y);
		// Bounds share position's start point, but nothing here keeps the two in step when either
		// moves.
		this.bounds = new Rectangle(x, y, width, height);
	}
}

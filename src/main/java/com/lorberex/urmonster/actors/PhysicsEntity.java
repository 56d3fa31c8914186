/*
 * Adds acceleration-driven movement to Entity: updateVelocity integrates acceleration with
 * damping, then updateX and updateY each move one axis and let the map tiles resolve any overlap.
 */
package com.lorberex.urmonster.actors;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.lorberex.urmonster.MonsterMain;
import com.lorberex.urmonster.tiles.Tile;

public class PhysicsEntity extends Entity {

	public Vector2 acceleration = new Vector2();
	
	public float mass = 1;
	
	public void updateVelocity() {
		
		// With no push and a near-zero speed the speed snaps to zero, ending the endless decay
		// that damping alone would leave.
		if (acceleration.x == 0 && MathUtils.isEqual(0, velocity.x, 0.0001f)) {
			this.velocity.x = 0;
		} else {
			this.velocity.x = (this.velocity.x + acceleration.x * mass * MonsterMain.dt) * 0.9f;
		}
		if (acceleration.y == 0 && MathUtils.isEqual(0, velocity.y, 0.0001f)) {
			this.velocity.y = 0;
		} else {
			this.velocity.y = (this.velocity.y + acceleration.y
					* mass
					* MonsterMain.dt) * 0.99f;
		}
	}
	
	@Override
	public void updateX() {
		rect.x += velocity.x * MonsterMain.dt;
		resolveTileCollision(0);
	}
	
	@Override
	public void updateY() {
		// Cleared before every vertical move, so a value from the previous frame does not carry
		// over.
		onGround = false;
		rect.y += velocity.y * MonsterMain.dt;
		resolveTileCollision(1);
	}
	
	/** Resolves the first colliding tile under the entity; direction 0 is x, 1 is y. */
	public void resolveTileCollision(int direction) {
		// Casting to int gives the tile cells the rectangle covers; for x 2.3 and width 0.5 it
		// checks only cell 2, for width 1.0 cells 2 and 3.
		int x1 = (int) (rect.x);
		int x2 = (int) (rect.x + rect.width);
		int y1 = (int) (rect.y);
		int y2 = (int) (rect.y + rect.height);
		Tile tile = null;
		for (int y = y1; y <= y2; ++y) {
			for (int x = x1; x <= x2; ++x) {
				tile = game.mapManager.getTile(x, y);
				if (tile.isCollision(this, direction)) {
					tile.resolveCollision(this, direction);
					return;
				}
			}
		}
	}
}

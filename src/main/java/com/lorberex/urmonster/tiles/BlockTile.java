package com.lorberex.urmonster.tiles;

import com.lorberex.urmonster.actors.Entity;

public class BlockTile extends Tile {
	public BlockTile() {
		friction.set(0.9f, 0.5f);
	}
	
	@Override public boolean isCollision(Entity entity, int axis) {
		return true;
	}
	
	@Override public void resolveCollision(Entity entity, int axis) {
		if (axis == 0) {
			// Entities whose center is left of the tile's middle are pushed out to the left,
			// others to the right edge at x+1, one unit on.
			if (entity.getOriginX() < x+0.5f)
				entity.rect.x = x - entity.rect.width - 0.000001f; /* small offset so the bounding box ends just short of the tile instead of touching it */
			else
				entity.rect.x = x + 1.0f;
			
			entity.velocity.x = 0;
		}
		else {
			if (entity.getOriginY() < y+0.5f)
				entity.rect.y = y - entity.rect.height - 0.000001f; /* small offset so the bounding box ends just short of the tile instead of touching it */
			else {
				entity.rect.y = y + 1.0f;
				// Only being pushed up onto the tile's top counts as landing.
				entity.onGround = true;
			}
			
			entity.velocity.y = 0;
		}
	}
}

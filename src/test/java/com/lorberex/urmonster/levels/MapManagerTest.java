/*
 * Checks the world map and tile lookups of MapManager: room cells read through getRoom and
 * getRoomName, including the -1 answers for cells off the map, and the tile kinds that a fresh
 * Game's init loads.
 */
package com.lorberex.urmonster.levels;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.lorberex.urmonster.Headless;
import com.lorberex.urmonster.game.Game;
import com.lorberex.urmonster.tiles.BlockTile;
import com.lorberex.urmonster.tiles.Tile;
import org.junit.jupiter.api.Test;

public class MapManagerTest {

	@Test
	public void worldRowsAreFlippedAndCellsOutsideReadAsNoRoom() {
		Headless.start();
		MapManager map = new MapManager(new Game());
		map.loadWorld("worldmap.tsv");
		assertEquals(3, map.getRoom(3, 5, 0));
		// The third argument picks one of the two numbers stored in a cell: here 3, then 5.
		assertEquals(5, map.getRoom(3, 5, 1));
		assertEquals(-1, map.getRoom(3, 0, 0));
		assertEquals(-1, map.getRoom(8, 5, 0));
		// A negative row, like a row or column past the loaded map, reads as -1 rather than
		// failing.
		assertEquals(-1, map.getRoom(3, -1, 1));
		map.worldX = 7;
		assertEquals("7 5", map.getRoomName());
		map.worldX = 8;
		// A worldX off the map gives -1 for both numbers of the name.
		assertEquals("-1 -1", map.getRoomName());
	}

	@Test
	public void onlyTypedCellsAreBlocks() {
		Headless.start();
		Game game = new Game();
		game.init();
		Tile floor = game.mapManager.getTile(2, 0);
		assertSame(BlockTile.class, floor.getClass());
		assertEquals(2, floor.x);
		assertSame(Tile.class, game.mapManager.getTile(2, 2).getClass());
		// A cell left of the room still yields a plain Tile, not null.
		assertSame(Tile.class, game.mapManager.getTile(-1, 0).getClass());
	}
}

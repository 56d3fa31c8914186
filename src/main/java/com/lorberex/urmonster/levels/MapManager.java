/*
 * Maps world cells to room files, loads a room's Tiled map, spawns its actors and answers tile
 * lookups for collision. loadWorld must run before loadRoom, which names the map from the cell at
 * worldX, worldY, keeps the previous map in lastRoom, resets the actor list and rebuilds actors
 * from object layer 2. update recomputes that cell from the controller's position, so
 * switchRoomRequest loads whatever room the controller now stands in. getTile reads the Type
 * property of layer 1 to pick a tile type.
 */
package com.lorberex.urmonster.levels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TiledMapRenderer;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.lorberex.urmonster.actors.Actor;
import com.lorberex.urmonster.actors.Player;
import com.lorberex.urmonster.art.Draw;
import com.lorberex.urmonster.game.Game;
import com.lorberex.urmonster.tiles.BlockTile;
import com.lorberex.urmonster.tiles.Tile;
import com.lorberex.urmonster.utils.Constant;
import com.lorberex.urmonster.utils.PlayerStats;

import java.util.Scanner;

public class MapManager {
	
	public Game game = null;

	/**
	 * Indexed by the Type property of a collision cell; index 0 is also the fallback for cells
	 * without a usable Type.
	 */
	public Tile[] tileTypes = new Tile[]{new Tile(), new BlockTile()};
	
	public boolean switchRoomRequested = false;
	public TiledMap currentRoom = null;
	public TiledMap lastRoom = null;
	public TiledMapTileLayer collisionLayer = null;
	
	public TmxMapLoader tmxLoader = null;
	public TiledMapRenderer tmxRenderer = null;
	
	public float roomWidth = 0;
	public float roomHeight = 0;
	
	/**
	 * Indexed as [x][y][part], with y counting up from the bottom row; the two parts of a cell,
	 * joined by a space, form the room's file name.
	 */
	public byte[][][] worldMap = null;
	public int worldWidth = 0;
	public int worldHeight = 0;

	/**
	 * Starts at the saved respawn cell, so a new session opens in the last room where a Player was
	 * spawned.
	 */
	public int worldX = PlayerStats.backupRoomX;
	public int worldY = PlayerStats.backupRoomY;
	public int roomX = 0;
	public int roomY = 0;
	public int lastRoomX = 0;
	public int lastRoomY = 0;
	
	public MapManager(Game game){
		this.game = game;
		init();
	}

	public void init(){
		tmxLoader = new TmxMapLoader();
	}
	
	public void loadWorld(String filename){
		Scanner read = new Scanner(Gdx.files.internal("maps/" + filename).read());
		// The file gives width, then height, then two byte values per cell, all separated by
		// whitespace.
		worldWidth = read.nextInt();
		worldHeight = read.nextInt();
		worldMap = new byte[worldWidth][worldHeight][2];
		for(int y = 0; y < worldHeight; y++){
			for(int x = 0; x < worldWidth; x++){
				// Rows are read top to bottom, so they are flipped: with height 4, the first row
				// read lands at y 3.
				worldMap[x][worldHeight - y - 1][0] = read.nextByte();
				worldMap[x][worldHeight - y - 1][1] = read.nextByte();
			}
		}
		read.close();
	}
	
	public void loadRoom() throws InstantiationException, IllegalAccessException, ClassNotFoundException{
		// The room before the last one is released with its tileset textures.
		if(lastRoom != null) lastRoom.dispose();
        lastRoom = currentRoom;
		// The name comes from worldX and worldY as last set by update, not from the old room's
		// Room X and Room Y properties.
		currentRoom = tmxLoader.load("maps/" + getRoomName() + ".tmx");
		lastRoomX = roomX;
		lastRoomY = roomY;
		roomX = Integer.parseInt((String)currentRoom.getProperties().get("Room X"));
		roomY = Integer.parseInt((String)currentRoom.getProperties().get("Room Y"));
		tmxRenderer = new OrthogonalTiledMapRenderer(currentRoom, Constant.MPP, Draw.spriteBatch);

		// Only the controller survives, so the player carries over while the room's own actors are
		// rebuilt below.
		game.actorManager.clear();
		for(int i = 0; i < currentRoom.getLayers().get(2).getObjects().getCount(); i++){
			MapObject obj = currentRoom.getLayers().get(2).getObjects().get(i);
			// Each object's name must match a class in the actors package that has a no-argument
			// constructor; otherwise the reflection exception goes to the caller.
			Actor actor = (Actor)(Class.forName("com.lorberex.urmonster.actors." + obj.getName()).newInstance());
			// Object positions are in map pixels and are scaled by Constant.MPP, the same factor
			// the renderer above draws with.
			actor.add((Float)obj.getProperties().get("x")*Constant.MPP, (Float)obj.getProperties().get("y")*Constant.MPP);
			// Spawning a Player here records this room as the respawn room.
			if(actor instanceof Player){
				PlayerStats.backupRoomX = roomX;
				PlayerStats.backupRoomY = roomY;
			}
		}
		// Room size is counted in collision-layer cells, and the same size bounds the camera.
		collisionLayer = (TiledMapTileLayer)currentRoom.getLayers().get(1);
		roomWidth = collisionLayer.getWidth();
		roomHeight = collisionLayer.getHeight();
		
		Draw.camera.setBounds(0, 0, collisionLayer.getWidth(), collisionLayer.getHeight());
	}
	
	public void renderLayers(int[] layers){
		tmxRenderer.setView(Draw.camera);
		tmxRenderer.render(layers);
	}

	public void update(){
		// This requires a controller. Casting truncates toward zero: with roomX 3, origin 9 and
		// ROOMWIDTH 8, worldX is 4.
		worldX = (int)(roomX + game.actorManager.controller.getOriginX()/Constant.ROOMWIDTH);
		worldY = (int)(roomY + game.actorManager.controller.getOriginY()/Constant.ROOMHEIGHT);
		
	}
	
	public String getRoomName(){
		// With cell bytes 2 and 7, this gives "2 7", which loadRoom opens as maps/2 7.tmx.
		return getRoom(worldX, worldY, 0) + " " + getRoom(worldX, worldY, 1);
	}
	
	public void switchRoomRequest(){
		try {
			loadRoom();
		} catch (InstantiationException | IllegalAccessException | ClassNotFoundException e) {
			e.printStackTrace();
		}
	}
	
	public byte getRoom(int x, int y, int i){
		// A cell outside the grid gives -1 for both parts, which makes the room name "-1 -1".
		if(x >= 0 && x < worldWidth && y >= 0 && y < worldHeight) return worldMap[x][y][i];
		return -1;
	}
	
	public Tile getTile(int x, int y){
		try{
			// Any failure, such as an empty cell with no tile, a missing Type or an index past the
			// array, returns tile 0 without calling setPosition on it.
			return tileTypes[Integer.parseInt((String)collisionLayer.getCell(x, y).getTile().getProperties().get("Type"))].setPosition(x, y);
		}catch(Exception e){
			return tileTypes[0];
		}
	}
	
}

/*
 * Sprite-sheet animation player: each row is a flat array of x,y pixel offsets, and update steps
 * pos by 2 every speed seconds, wrapping at the row's end. x and y hold the current frame's
 * offsets for draw calls to read.
 */
package com.lorberex.urmonster.art;

import com.lorberex.urmonster.MonsterMain;

import java.util.ArrayList;

public class Animation {
	public float time, speed = 0.15f;
	public int pos = 0; public int currentAnim = 0;
	public int x = 0, y = 0; public float srcWidth = 0, srcHeight = 0;
	public ArrayList<int[]> anims;

	public Animation( int[] frames, int speed ){
		this(frames);
		this.speed = speed;
	}

	public Animation(int[] frames){
		if(frames.length%2!=0) System.err.println("Frames Should Be Multiple of 2 Dumbass!");
		currentAnim = 0; anims = new ArrayList<int[]>();
		anims.add(frames); time = 0; x = frames[0]; y = frames[1];
	}

	public void addAnimation( int[] frames){
		anims.add(frames);
	}

	public void setAnimation( int anim ){
		// Changing rows restarts from the first frame, while setting the same row keeps its
		// progress, so it can be called every frame.
		if(currentAnim!=anim){ pos = 0; time = 0; x = anims.get(anim)[0]; y = anims.get(anim)[1]; }
		currentAnim = anim;
	}

	public void update(){
		time += MonsterMain.dt;
		if(time >= speed){
			// For {8,0, 16,0, 0,0}, length 6, pos goes 0, 2, 4, 0, giving (8,0), (16,0), (0,0);
			// any time past speed is dropped.
			time = 0; pos = (pos+2)%anims.get(currentAnim).length; x = anims.get(currentAnim)[pos]; y = anims.get(currentAnim)[pos+1];
		}
	}

	public void setSpeed( float speed ){
		this.speed = speed;
	}

}

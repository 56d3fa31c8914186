/*
 * Checks that BoundedCamera leaves its position alone until bounds are set, and after that clamps
 * the centre so an 8 by 6 view never leaves the bounds.
 */
package com.lorberex.urmonster.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

public class BoundedCameraTest {

	@Test
	public void theViewStaysInsideTheBounds() {
		BoundedCamera camera = new BoundedCamera(8, 6);
		camera.setPosition(1, 20);
		// With no bounds set, x = 1 is taken as given.
		assertEquals(1, camera.position.x);
		camera.setBounds(0, 0, 16, 6);
		camera.setPosition(1, 20);
		assertEquals(4, camera.position.x);
		// For bounds 16 by 6, x clamps to 4 (half of 8) and y to 3, the only centre that keeps a 6
		// high view inside.
		assertEquals(3, camera.position.y);
		camera.setPosition(10, 3);
		assertEquals(10, camera.position.x);
		camera.setPosition(15, -2);
		// 15 clamps to 16 - 4 = 12.
		assertEquals(12, camera.position.x);
		assertEquals(3, camera.position.y);
	}
}

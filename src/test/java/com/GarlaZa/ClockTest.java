/*
 * Checks that Clock and ClockLive, after one tick, give the expected hand angles at four local
 * times. It moves the default time zone so that the current instant reads each time, and an After
 * method puts the original zone back after every test.
 */
package com.GarlaZa;

import static org.junit.Assert.assertEquals;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;

/** Hand angles at chosen local times: hour, minute, second, then the hour, minute and second hands' degrees. */
public class ClockTest {
	/**
	 * Worked row: at 15:30:10 the hour hand is 3 × 30 + 30 × 0.5 = 105 and the minute hand is 30 ×
	 * 6 = 180. At 23:59:59 seconds add nothing to either hand: 11 × 30 + 59 × 0.5 = 359.5. Noon
	 * expects 360, not 0, for the hour hand.
	 */
	private static final float[][] TIMES = {
			{ 15, 30, 10, 105, 180, 60 },
			{ 12, 0, 0, 360, 0, 0 },
			{ 0, 0, 0, 0, 0, 0 },
			{ 23, 59, 59, 359.5f, 354, 354 },
	};
	private static final int DAY = 24 * 60 * 60 * 1000;

	private final TimeZone zone = TimeZone.getDefault();

	@After
	public void restoreZone() {
		TimeZone.setDefault(zone);
	}

	/** Picks a default time zone in which the local time now reads hour:minute:second. */
	private static void localTime(float[] time) {
		long target = (long) ((time[0] * 60 + time[1]) * 60 + time[2]) * 1000;
		// Takes the gap from now to the target time of day, modulo one day. A gap over half a day
		// turns negative, keeping the offset within ±12 h. Example: target 55810000 ms (15:30:10)
		// with UTC at 20:00 (72000000) gives floorMod 70210000 > 43200000, so the offset is
		// −16190000 ms.
		int offset = (int) Math.floorMod(target - System.currentTimeMillis(), (long) DAY);
		TimeZone.setDefault(new SimpleTimeZone(offset > DAY / 2 ? offset - DAY : offset, "test"));
	}

	@Test
	public void clockAngles() {
		for (float[] time : TIMES) {
			localTime(time);
			Clock clock = new Clock();
			clock.tick();
			assertEquals(time[3], clock.hourRotate, 0);
			assertEquals(time[4], clock.minRotate, 0);
			assertEquals(time[5], clock.secRotate, 0);
		}
	}

	@Test
	public void clockLiveAngles() {
		for (float[] time : TIMES) {
			localTime(time);
			ClockLive clock = new ClockLive();
			clock.tick();
			assertEquals(time[3], clock.hourRotate, 0);
			assertEquals(time[4], clock.minRotate, 0);
			assertEquals(time[5], clock.secRotate, 0);
		}
	}
}

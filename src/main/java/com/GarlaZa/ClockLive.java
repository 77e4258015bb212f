package com.GarlaZa;

import java.util.Date;

/**
 * Shared hand angles in degrees read by every hand sprite each frame; only tick() changes them.
 */
class ClockLive{

    float hourRotate, minRotate, secRotate;

    ClockLive(){

    }

//called every second
    void tick() {
        Date now = new Date();
        int currentMin = now.getMinutes();
        int currentHour = now.getHours();
        int currentSec = now.getSeconds();
        //set rotation of each clock hand
        secRotate = currentSec * 6;
        minRotate = currentMin * 6;

        // Hour 15 becomes 3; with 30 minutes the hour hand sits at (3*60+30)/60*30 = 105 degrees.
        // Noon stays 12, giving 360.
        if (currentHour > 12) {
            currentHour = currentHour - 12;
        }
        //this is a little more complex since we want the hour hand to move with the minutes
        hourRotate = (((currentHour * 60.0F) + currentMin)/60.0F)* 30;
    }
}

package com.GarlaZa;

import java.util.Date;

/**
 * Hand angles in degrees, 6 per second or minute and 30 per hour, refreshed by tick().
 */
class Clock{

  float hourRotate, minRotate, secRotate;

  Clock(){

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
      // Hour 15 becomes 3, and with 30 minutes the hour angle is (180+30)/60*30 = 105.
      if (currentHour > 12) {
          currentHour = currentHour - 12;
      }
      //this is a little more complex since we want the hour hand to move with the minutes
      hourRotate = (((currentHour * 60.0F) + currentMin)/60.0F)* 30;
  }
}

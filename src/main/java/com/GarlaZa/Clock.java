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
      int currentHour = now.getMinutes();
      int currentMin = now.getHours();
      int currentSec = now.getSeconds();
      //set rotation of each clock hand
      secRotate = currentSec * 6;
      minRotate = currentHour * 6;
      // currentMin holds the hour here. 15 becomes 3, and with 30 in currentHour the hour angle is
      // (180+30)/60*30 = 105.
      if (currentMin > 12) {
          currentMin = currentMin - 12;
      }
      //this is a little more complex since we want the hour hand to move with the minutes
      hourRotate = (((currentMin * 60.0F) + currentHour)/60.0F)* 30;
  }
}

/*
 * Runs an AndEngine live wallpaper that shows an analog clock in one of two themes, with a camera
 * torch toggle and an alarm shortcut. Images are loaded once into textures. onLoadScene builds the
 * scene from the theme index saved in shared preferences under "counter", and onResume rebuilds
 * it. Each hand sprite copies its angle from the shared static ClockLive on every frame, while a
 * pre-frame handler calls tick about once a second. Each touch flips and saves the theme, may
 * toggle the torch or open the alarm screen, and, outside one small box, redraws the layer.
 */
package com.GarlaZa;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import com.GarlaZa.alarm.SetAlarmDialog;

import java.util.GregorianCalendar;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.Font;

public class LiveWallpaperService extends BaseLiveWallpaperService  {

    /**
     * Static and not final, so any code can change them. Sprite positions and every touch box
     * below are given in this 480 by 800 scene space.
     */
    private static int CAMERA_WIDTH = 480;
    private static int CAMERA_HEIGHT = 800;


    private EngineOptions.ScreenOrientation mScreenOrientation;
    private Font font,font1;


    /** Texture of the Backgrounds*/
    private TextureRegion backgroundTextureRegionFlower1,backgroundTextureRegionFlower2,dialTextureRegionFlower1,dialTextureRegionFlower2;
    private TextureRegion mClockHourRegion1,mClockHourRegion2, mClockMinuteRegion1,mClockMinuteRegion2, mClockSecondRegion1,mClockSecondRegion2, mClockTopRegion2;
    private TextureRegion mFlashRegion1, mFlashRegion2;
    private TextureRegion mClockFlashRegionf1;
    private TextureRegion mClockHourRegionf1;
    private TextureRegion mAlarmRegion;
    Sprite hourSprite1, hourSprite2, minuteSprite1, minuteSprite2, secondSprite1, secondSprite2, topSprite2;
    Sprite alarmSprite;
    private Sprite flashSprite1,flashSprite2;

    /**
     * Nanoseconds of frame time gathered since the last clock tick. The pre-frame handler sets it
     * back to 0 once it passes one second.
     */
    private long mAnimationProgress;
    private int background;
    private String mDate,mDate1;
    private Text text, text1;

    String drinkFlashSpeed = "700";
    boolean isDisplayText = true;
    /**
     * Theme index, 0 or 1, that picks which sprite set is drawn. It is loaded from and saved to
     * the preference key "counter".
     */
    int counter = 0;
    private final int CAMERA_WIDTH1 = 180;
    private final int CAMERA_HEIGHT1 = 150;
    private boolean hasFlash;
    /**
     * Camera and parameters used by turnOnFlash and turnOnFlash2. They are separate from cam,
     * which the torch calls in the touch handler use.
     */
    Camera cam1=null;
    Camera.Parameters params;
    /**
     * One flag for each torch block in the touch handler. After a turn-on, each flag is true only
     * if cam was held afterwards.
     */
    private boolean isFlashOn = false,isFlashOn2=false;
    Scene scene;
    public boolean flag=true;
    String textFlashSpeed="2000";
    Process process;
    /**
     * Shared by every hand sprite and the pre-frame handler. Because it is static, its angles
     * carry over when onResume rebuilds the scene.
     */
    static ClockLive clock = new ClockLive();
    Dialog dialog;
    /**
     * Camera held while the torch is on, and null when no camera is open. turnOnFlashLight sets
     * it; turnOffFlashLight and onDestroy clear it.
     */
    Camera cam=null;
    float centerXBack,centerYBack=0;

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================

    @Override
    public WallpaperService.Engine onCreateEngine() {
        // Puts the static size back to 480x800 each time a wallpaper engine is made. The engine
        // camera and the touch handler's box at CAMERA_HEIGHT/2 both read these values.
        CAMERA_WIDTH=480;
        CAMERA_HEIGHT=800;
        return super.onCreateEngine();
    }

    @Override
    public org.anddev.andengine.engine.Engine onLoadEngine() {
        // Fullscreen engine whose camera shows the scene from 0,0 to CAMERA_WIDTH,CAMERA_HEIGHT.
        // FillResolutionPolicy stretches that area over the whole surface, so the aspect ratio can
        // change.
        final EngineOptions engineOptions = new EngineOptions(true, this.mScreenOrientation, new FillResolutionPolicy(), new org.anddev.andengine.engine.camera.Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT));
        engineOptions.getRenderOptions().disableExtensionVertexBufferObjects();
        return new org.anddev.andengine.engine.Engine(engineOptions);
    }

    @Override
    public void onLoadResources() {
        Typeface.createFromAsset(this.getAssets(), "fnt/SoulMission.ttf");

        // Each image gets its own texture, with its region at offset 0,0, so each PNG must fit the
        // given size: 512x1024 for backgrounds and 512x512 for the rest. A texture reaches the
        // renderer only after loadTexture registers it with the manager.
        Texture backgroundTextureFlower1 = new Texture(512,1024);
        this.backgroundTextureRegionFlower1 = TextureRegionFactory.createFromAsset(backgroundTextureFlower1, this, "gfx/background_1.png",0,0);
        this.mEngine.getTextureManager().loadTexture(backgroundTextureFlower1);

        Texture backgroundTextureFlower2 = new Texture(512, 1024);
        this.backgroundTextureRegionFlower2 = TextureRegionFactory.createFromAsset(backgroundTextureFlower2, this, "gfx/background_2.png",0,0);
        this.mEngine.getTextureManager().loadTexture(backgroundTextureFlower2);



        Texture dialTextureFlower1 = new Texture(512,512);
        this.dialTextureRegionFlower1 = TextureRegionFactory.createFromAsset(dialTextureFlower1, this, "gfx/dial_1.png",0,0);
        this.mEngine.getTextureManager().loadTexture(dialTextureFlower1);

        Texture dialTextureFlower2 = new Texture(512,512);
        this.dialTextureRegionFlower2 = TextureRegionFactory.createFromAsset(dialTextureFlower2, this, "gfx/dial_2.png",0,0);
        this.mEngine.getTextureManager().loadTexture(dialTextureFlower2);



        Texture hourTexture1 = new Texture(512,512);
        this.mClockHourRegion1 = TextureRegionFactory.createFromAsset(hourTexture1, this, "gfx/hour_1.png",0,0);
        this.mEngine.getTextureManager().loadTexture(hourTexture1);

        Texture hourTexture2 = new Texture(512,512);
        this.mClockHourRegion2 = TextureRegionFactory.createFromAsset(hourTexture2, this, "gfx/hour_2.png",0,0);
        this.mEngine.getTextureManager().loadTexture(hourTexture2);



        Texture secondTexture2 = new Texture(512,512);
        this.mClockSecondRegion2 = TextureRegionFactory.createFromAsset(secondTexture2, this, "gfx/second_2.png",0,0);
        this.mEngine.getTextureManager().loadTexture(secondTexture2);

        Texture secondTexture1 = new Texture(512,512);
        this.mClockSecondRegion1 = TextureRegionFactory.createFromAsset(secondTexture1, this, "gfx/second_1.png",0,0);
        this.mEngine.getTextureManager().loadTexture(secondTexture1);

        Texture minuteTexture1 = new Texture(512,512);
        this.mClockMinuteRegion1 = TextureRegionFactory.createFromAsset(minuteTexture1, this, "gfx/minute_1.png",0,0);
        this.mEngine.getTextureManager().loadTexture(minuteTexture1);

        Texture minuteTexture2 = new Texture(512,512);
        this.mClockMinuteRegion2 = TextureRegionFactory.createFromAsset(minuteTexture2, this, "gfx/minute_2.png",0,0);
        this.mEngine.getTextureManager().loadTexture(minuteTexture2);

        Texture topTexture2 = new Texture(512,512);
        this.mClockTopRegion2 = TextureRegionFactory.createFromAsset(topTexture2, this, "gfx/top_glas_2.png",0,0);
        this.mEngine.getTextureManager().loadTexture(topTexture2);




        // Both flash regions come from the same gfx/flash.png but sit in separate textures, one
        // for each theme.
        Texture flashTexture1 = new Texture(512,512);

        this.mFlashRegion1 = TextureRegionFactory.createFromAsset(flashTexture1, this, "gfx/flash.png",0,0);
        this.mEngine.getTextureManager().loadTexture(flashTexture1);



        Texture flashTexture2 = new Texture(512,512);
        this.mFlashRegion2 = TextureRegionFactory.createFromAsset(flashTexture2, this, "gfx/flash.png",0,0);
        this.mEngine.getTextureManager().loadTexture(flashTexture2);

            Texture alarmTexture = new Texture(512, 512);
            this.mAlarmRegion = TextureRegionFactory.createFromAsset(alarmTexture, this, "gfx/clock_1.png", 0, 0);
            this.mEngine.getTextureManager().loadTexture(alarmTexture);
    }

    @Override
    public Scene onLoadScene() {

        // Scene with a single layer. Every entity goes into the bottom layer, which the touch
        // handler clears and refills when the theme changes.
        final Scene scene1 = new Scene(1);

        // Ticks once now so the hands show the current time from the first frame. Without it they
        // would sit at 0 until the pre-frame handler's first second passes.
        clock.tick();

        // Each hand sprite overrides onManagedUpdate to copy its angle from the shared clock on
        // every frame, so no sprite keeps its own time. Set 1 sits at 10,170 over dial 1, and set
        // 2 at 10,165 over dial 2.
        this.hourSprite1 = new Sprite(10, 170, this.mClockHourRegion1){
            @Override
            protected void onManagedUpdate(final float pSecondsElapsed) {
                this.setRotation(LiveWallpaperService.clock.hourRotate);
            }
        };

        this.minuteSprite1 = new Sprite(10, 170, this.mClockMinuteRegion1){
            @Override
            protected void onManagedUpdate(final float pSecondsElapsed) {
                this.setRotation(LiveWallpaperService.clock.minRotate);


            }
        };

        this.secondSprite1 = new Sprite(10, 170, this.mClockSecondRegion1){
            @Override
            protected void onManagedUpdate(final float pSecondsElapsed) {
                this.setRotation(LiveWallpaperService.clock.secRotate);


            }
        };
        this.flashSprite1 =  new Sprite(0, 180, this.mFlashRegion1);

        this.hourSprite2 = new Sprite(10, 165, this.mClockHourRegion2){
            @Override
            protected void onManagedUpdate(final float pSecondsElapsed) {
                this.setRotation(LiveWallpaperService.clock.hourRotate);

            }
        };


        this.minuteSprite2 = new Sprite(10, 165, this.mClockMinuteRegion2){
            @Override
            protected void onManagedUpdate(final float pSecondsElapsed) {
                this.setRotation(LiveWallpaperService.clock.minRotate);

            }
        };


        this.secondSprite2 = new Sprite(10, 165, this.mClockSecondRegion2){
            @Override
            protected void onManagedUpdate(final float pSecondsElapsed) {
                this.setRotation(LiveWallpaperService.clock.secRotate);

            }
        };

        // Glass overlay for theme 1. It is added after the hands.
        this.topSprite2 = new Sprite(10,350, this.mClockTopRegion2);
        this.flashSprite2 =  new Sprite(0, 180, this.mFlashRegion2);
        // One alarm sprite is shared by both themes. Its top-left corner at 350,100 lies inside
        // the 250..500 by 100..200 touch box that opens the alarm screen.
        this.alarmSprite=new Sprite(350,100, this.mAlarmRegion);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()); //recall the method state of the wallpaper every time the wallpaper is opened

        // The theme saved by saveCounter on the last touch becomes counter. With nothing saved,
        // theme 0 is used; any other value adds nothing here.
        counter = prefs.getInt("counter",0);
        switch(counter) {
            case 0:
                // At first load theme 0 includes flashSprite1, while theme 1 has no flash sprite;
                // the redraw in the touch handler does add flashSprite2.
                scene1.getBottomLayer().addEntity(new Sprite(0, 0,backgroundTextureRegionFlower1));
                scene1.getBottomLayer().addEntity(new Sprite(10, 170, dialTextureRegionFlower1));
                scene1.getBottomLayer().addEntity(hourSprite1);
                scene1.getBottomLayer().addEntity(minuteSprite1);
                scene1.getBottomLayer().addEntity(secondSprite1);
                scene1.getBottomLayer().addEntity(alarmSprite);
                scene1.getBottomLayer().addEntity(flashSprite1);
                break;
            case 1 : scene1.getBottomLayer().addEntity(new Sprite(0, 0, backgroundTextureRegionFlower2));
                scene1.getBottomLayer().addEntity(new Sprite(10, 165, dialTextureRegionFlower2));
                scene1.getBottomLayer().addEntity(hourSprite2);
                scene1.getBottomLayer().addEntity(minuteSprite2);
                scene1.getBottomLayer().addEntity(secondSprite2);
                scene1.getBottomLayer().addEntity(topSprite2);
                scene1.getBottomLayer().addEntity(alarmSprite);
                break;
        }

        // Both flash sprites are registered as touch areas whether or not they are in the layer.
        // The listener below tests raw coordinates.
        scene1.registerTouchArea(flashSprite1);
        scene1.registerTouchArea(flashSprite2);

            scene1.getBottomLayer().addEntity(alarmSprite);
        scene1.setOnSceneTouchListener(new Scene.IOnSceneTouchListener() {

            @Override
            public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {

                // Scene coordinates in the 480x800 camera space, which every box test below uses.
                final float x = pSceneTouchEvent.getX();
                final float y = pSceneTouchEvent.getY();
                Log.d("xandy",x+"&"+y);

                // Flips the theme on every touch, 0 to 1 and 1 to 0, and saves it first. The
                // switch below therefore sees the theme about to be shown, not the one that was
                // touched.
                counter++;
                if (counter>1){
                    counter = 0;}
                saveCounter(counter);
                switch(counter) {
                    case 0:
                        // Torch box is x 0..100, y 250..340, with the bounds excluded. Example: a
                        // touch at 50,300 while switching to theme 0 runs this block and then, by
                        // falling through, the block under case 1 too.
                        if (x > 0 && y > 250 && x < 100 && y < 340) {
                            Log.d("if","ifcntr");
                            hasFlash = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
                            if(!isFlashOn) {
                                turnOnFlashLight();
                                Log.d("temp","templog");
                                // On only when a camera is held, so a failed turn-on is tried again.
                                isFlashOn = cam != null;
                            }
                            else{turnOffFlashLight();
                                isFlashOn = false;
                            }
                        }
                        // falls through: the second flash toggle also runs for the first theme
                    case 1:
                        // Same box as above. isFlashOn2 tracks this block apart from isFlashOn, so
                        // a fall-through updates both flags in one touch.
                        if (x > 0 && y > 250 && x < 100 && y < 340) {

                            hasFlash = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
                            Log.d("fls", String.valueOf(isFlashOn2));
                            if(!isFlashOn2) {
                                turnOnFlashLight();
                                Log.d("temp","templog");
                                isFlashOn2 = cam != null;
                            }
                            else{turnOffFlashLight();
                                isFlashOn2 = false;
                            }

                        }
                        break;
                }

                // Alarm box is x 250..500, y 100..200, around the alarm sprite at 350,100. The
                // dialog gets its layout and button listener, and then SetAlarmDialog is started
                // as an activity of its own.
                if (x > 250 && y > 100 && x < 500 && y < 200) {

                    dialog = new Dialog(LiveWallpaperService.this);
                    dialog.setContentView(R.layout.dialog_time_date);
                    Button butSetAlarm = dialog.findViewById(R.id.btn_set_alarm);
                    butSetAlarm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The alarm fires an intent whose action is the alarm_namespace
                            // string. Because it is made with getActivity, it starts an activity
                            // that matches that action.
                            Intent intent = new Intent(getString(R.string.alarm_namespace));
                            // Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier pending
                            // intent for the same intent and code before this one is made.
                            PendingIntent pendingIntent = PendingIntent.getActivity(getBaseContext(), 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
                            AlarmManager alarm_manager = (AlarmManager) getBaseContext().getSystemService(Context.ALARM_SERVICE);

                            DatePicker dpDate = dialog.findViewById(R.id.dp_date);

                            TimePicker tpTime = dialog.findViewById(R.id.tp_time);

                            // get year, month, day in Integers ...
                            int year = dpDate.getYear();
                            int month = dpDate.getMonth();
                            int day = dpDate.getDayOfMonth();

                            // ... and hour, minute in Integers
                            int hour = tpTime.getCurrentHour();
                            int minute = tpTime.getCurrentMinute();

                            // create a calendar
                            GregorianCalendar calendar = new GregorianCalendar(year, month, day, hour, minute);

                            // get the time in milliseconds
                            long alarm_time = calendar.getTimeInMillis();

                            // RTC_WAKEUP takes wall-clock milliseconds and wakes the device when
                            // that time is reached. A time already past fires at once.
                            alarm_manager.set(AlarmManager.RTC_WAKEUP, alarm_time, pendingIntent);
                            Toast.makeText(getBaseContext(), "Alarm is set successfully", Toast.LENGTH_SHORT).show();
                        }
                    });
                    Intent intent = new Intent(LiveWallpaperService.this, SetAlarmDialog.class);
                    // Needed because the activity is started from a service context, which has no
                    // task of its own.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }


                // With CAMERA_HEIGHT 800 the excluded box is x 50..150, y 500..600. Touches there
                // keep the current scene; all other touches empty the layer and redraw it for the
                // new counter.
                if (!(x > 50&& y > CAMERA_HEIGHT/2+100 && x < 150 && y < CAMERA_HEIGHT/2+200)) {
                saveCounter(counter);
                    // Clearing first keeps the two themes' sprites from piling up. The hand
                    // sprites are reused, so they go on following the clock after being added
                    // again.
                    scene1.getBottomLayer().clear();
                    switch(counter){
                        // Also removes any child scene set on this scene before the theme's
                        // sprites are added.
                        case 0: scene1.clearChildScene();
                            scene1.getBottomLayer().addEntity(new Sprite(0, 0, backgroundTextureRegionFlower1));
                            scene1.getBottomLayer().addEntity(new Sprite(10, 170, dialTextureRegionFlower1));
                            scene1.getBottomLayer().addEntity(hourSprite1);
                            scene1.getBottomLayer().addEntity(minuteSprite1);
                            scene1.getBottomLayer().addEntity(secondSprite1);
                            scene1.getBottomLayer().addEntity(alarmSprite);
                            scene1.getBottomLayer().addEntity(flashSprite1);
                            break;
                        case 1: scene1.clearChildScene();
                            scene1.getBottomLayer().addEntity(new Sprite(0, 0, backgroundTextureRegionFlower2));
                            scene1.getBottomLayer().addEntity(new Sprite(10, 165, dialTextureRegionFlower2));
                            scene1.getBottomLayer().addEntity(hourSprite2);
                            scene1.getBottomLayer().addEntity(minuteSprite2);
                            scene1.getBottomLayer().addEntity(secondSprite2);
                            scene1.getBottomLayer().addEntity(topSprite2);
                            scene1.getBottomLayer().addEntity(alarmSprite);
                            // Unlike the first build in onLoadScene, the redraw of theme 1
                            // includes flashSprite2.
                            scene1.getBottomLayer().addEntity(flashSprite2);
                            break;
                    }
                }
                // Returns false, which reports the touch as not handled.
                return false;
            }

        });

        scene1.registerPreFrameHandler(new IUpdateHandler() {

            @Override
            public void onUpdate(float pSecondsElapsed) {
                // Example: at 60 frames a second each call adds about 16,666,666 ns, and after 61
                // calls the sum passes 1e9, so the clock ticks. The reset to 0 drops the
                // overshoot, so ticks land a little after each second. The hands still show the
                // true time because tick reads the system clock.
                final long nanoSec = (long) (pSecondsElapsed * 1000000000);
                mAnimationProgress += nanoSec;
                if(mAnimationProgress > 1000000000) {
                    mAnimationProgress = 0;

                    clock.tick();

                }
            }

            @Override
            public void reset() {
            }
        });

        return scene1;

    }


    // ===========================================================
    // Methods
    // ===========================================================

    public void saveState(int saveCount) {
        // Writes the same "counter" key as saveCounter. commit writes synchronously, so the next
        // onLoadScene reads the new value.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt("counter", saveCount);
        edit.commit();
    }

    /**
     * Stores the theme index that onLoadScene reads on its next build. The touch handler calls it
     * after each flip and again before a redraw, both times with the same value.
     */
    public void saveCounter(int cntr){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor editor =prefs.edit();
        editor.putInt("counter",cntr);
        editor.commit();
    }

    /**
     * Returns early unless cam1 and params are both set, and does nothing while isFlashOn is true.
     * Otherwise it fetches fresh parameters, sets torch mode, starts the preview on cam1 and marks
     * isFlashOn.
     */
    private void turnOnFlash() {
        if (!isFlashOn) {
            if (cam1 == null || params == null) {
                return;
            }
            params = cam1.getParameters();
            params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            cam1.setParameters(params);
            cam1.startPreview();
            isFlashOn = true;
        }

    }

    /**
     * Runs the same steps on cam1 as turnOnFlash and reads and sets the same isFlashOn flag.
     */
    private void turnOnFlash2() {
        if (!isFlashOn) {
            if (cam1 == null || params == null) {
                return;
            }
            params = cam1.getParameters();
            params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            cam1.setParameters(params);
            cam1.startPreview();
            isFlashOn = true;
        }

    }

    /**
     * Empty; onResume still calls it after handing the new scene to the engine.
     */
    @Override
    public void onLoadComplete() {

    }

    @Override
    public void onDestroy() {
        // A torch still on gives its camera back to other apps.
        if (cam != null) {
            cam.release();
            cam = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Stops the engine, builds a fresh scene with onLoadScene, which rereads the saved theme,
        // then hands the scene to the engine and restarts it. Each resume therefore makes new
        // touch and frame handlers. The static clock carries the hand angles across.
        mEngine.stop();
        this.scene =this.onLoadScene();
        this.mEngine.onLoadComplete(this.scene);
        this.onLoadComplete();
        this.mEngine.start();
        super.onResume();
    }

    public void turnOnFlashLight(){
        // A camera is opened only on devices that report a camera flash. Camera.open() takes the
        // first back-facing camera and throws if it cannot. Any exception is printed and
        // swallowed, so the touch handler learns the result only by checking cam afterwards.
        try{if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            cam = Camera.open();
            Camera.Parameters p = cam.getParameters();
            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            cam.setParameters(p);
            cam.startPreview();
        }}  catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Stops the preview, releases the camera so other apps can open it, and clears cam. If cam is
     * null, the first call throws a NullPointerException that the catch prints, and nothing
     * changes.
     */
    public void turnOffFlashLight(){
        try{
            if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                cam.stopPreview();
                cam.release();
                cam = null;
            }

        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}

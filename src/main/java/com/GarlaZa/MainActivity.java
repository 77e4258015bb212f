/*
 * Runs a portrait analog clock on an AndEngine scene with two selectable faces, a date and time
 * label, a torch toggle, a wallpaper-chooser button and an alarm dialog opened from a layout
 * image. AndEngine calls onCreateEngineOptions, onCreateResources and onCreateScene in that order:
 * resources loads every texture into regions, and the scene then places those regions as sprites.
 * A scene update handler ticks the shared static clock about once a second, and each hand sprite
 * copies the clock's rotations on every frame. The face shown is a 0 or 1 counter kept in default
 * SharedPreferences under "counter". It is read when the scene is built and flipped by switchFace,
 * the glass button and the alarm dialog.
 */
package com.GarlaZa;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.yrkfgo.assxqx4.AdListener;
import com.yrkfgo.assxqx4.AdView;
import com.yrkfgo.assxqx4.Bun;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.util.FPSLogger;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.ui.activity.SimpleLayoutGameActivity;
import org.andengine.util.adt.io.in.IInputStreamOpener;
import org.andengine.util.debug.Debug;

public class MainActivity extends SimpleLayoutGameActivity {
	/**
	 * Static and shared by all six hand sprites, which read its hourRotate, minRotate and
	 * secRotate on each frame; only the update handler in onCreateScene calls tick on it.
	 */
	static Clock clock = new Clock();
	SharedPreferences prefs;
	boolean flag;
	
	Scene scene;
	ButtonSprite back;

	ButtonSprite topGlassSprite;
	Process process;
	
	/**
	 * Time of the last back press in epoch milliseconds; it is static, so it outlives the activity
	 * instance, and it is 0 before any press.
	 */
	private static long back_pressed;
	
	

	Dialog dialog ;
	Bun bun;

	@Override
	public EngineOptions onCreateEngineOptions() {

		final org.andengine.engine.camera.Camera camera = new org.andengine.engine.camera.Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		 // Replaces the static clock created at class load, so each new engine starts from a fresh
		 // Clock.
		 clock = new Clock();
        prefs = getSharedPreferences ("clock_mode", MODE_PRIVATE);
		// Portrait only. The ratio policy keeps the surface at the camera's 480:800 shape and
		// letterboxes to it.
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera);
	}
	
	@Override
	public void onBackPressed() 
	{
		// Exits only when the previous press was under 2000 ms ago: a press at 10000 and then one
		// at 11500 gives 12000 > 11500 and exits, while a next press at 13000 would only show the
		// toast again.
		if (back_pressed + 2000 > System.currentTimeMillis()) 
			super.onBackPressed();
		else 
			Toast.makeText(getBaseContext(), "Press once again to exit!", Toast.LENGTH_SHORT).show();
		
		// Recorded on every press, including the one that exits, so each toast starts a new
		// two-second window.
		back_pressed = System.currentTimeMillis();
		}
	 
	
	

	/**
	 * The layout must contain the render surface view named below and the setAlarm image looked up
	 * in onCreateResources.
	 */
	@Override
	protected int getLayoutID() {
		return R.layout.xmllayoutexample;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.xmllayoutexample_rendersurfaceview;
	}

	private BitmapTexture mTextureBackground;
	private TextureRegion mTextureClock1;

	private ITextureRegion mFaceTextureRegionBackground;

	private BitmapTexture mTextureBackOn;
	private BitmapTexture mTextureBackOff;

	private ITextureRegion mFaceTextureRegionBackOn;
	private ITextureRegion mFaceTextureRegionBackOff;





	/**
	 * Logical scene size in pixels; every position below is in this 480x800 space, whatever the
	 * screen size.
	 */
	private static final int CAMERA_WIDTH = 480;
	private static final int CAMERA_HEIGHT = 800;

	private ITextureRegion mTextureRegionBackgroundFlower1;
	private ITextureRegion mTextureRegionBackgroundFlower2;
	private ITextureRegion mTextureRegionBackgroundFlower4;
	private ITextureRegion mTextureRegionBackgroundFlower5;
	private ITextureRegion mTextureRegionBackgroundFlower6;
	private ITextureRegion mTextureRegionBackgroundFlower7;

	private ITextureRegion mTextureRegionDialFlower1;
	private ITextureRegion mTextureRegionDialFlower2;
	private ITextureRegion mTextureRegionDialFlower4;
	private ITextureRegion mTextureRegionDialFlower5;
	private ITextureRegion mTextureRegionDialFlower6;
	private ITextureRegion mTextureRegionDialFlower7;	private ITextureRegion mFaceTextureRegionHour;
	private ITextureRegion mFaceTextureRegionMin;
	private ITextureRegion mFaceTextureRegionSecond;

	
	
	private ITextureRegion mTextureTopGlassRegion;


	
	private ITexture mTextureTopGlass;
	private ITexture mTextureLamp;

	

	private TextureRegion mFaceTextureRegionHour1;
	private TextureRegion mFaceTextureRegionMin1;
	private TextureRegion mFaceTextureRegionHour2;

	
	
	private TextureRegion mFaceTextureRegionMin2;
	private TextureRegion mFaceTextureRegionSecond2;

	
	private TextureRegion mTextureTopGlassRegion1;

	
	private TextureRegion mFaceTextureRegionSecond1;

	private TextureRegion mFaceTextureRegionClock1;
	private TextureRegion mFaceTextureRegionClock2;

	private TextureRegion mTextureTopGlassRegion2;
	private final int DATE_BOX_WIDTH = 180;
	private final int DATE_BOX_HEIGHT = 150;

	/**
	 * Used only in log output; no sprite is placed from these values.
	 */
	private final float centerXBackk1 = 45;
	private final float centerYBackk1 = 150;

	
	Sprite background;
	private Sprite clock1;
	private Sprite clock2;

	Sprite hour;
	Sprite min;
	Sprite second;

	private Sprite hour1;
	private Sprite min1;
	private Sprite second1;

	private Sprite hour2;
	private Sprite min2;
	private Sprite second2;

	

	float centerXBack;
	float centerYBack;

	private float centerXClock1;
	private float centerYClock1;


	


	private float centerXBack1;
	private float centerYBack1;

	private float centerXDial2;
	private float centerYDial2;

	private float centerXHands2;
	private float centerYHands2;

	private float centerXTopGlass;
	private float centerYTopGlass;

	private float centerXBackF1;
	private float centerYBackF1;

	private float centerYHands1;
	private float centerXHands1;

	private String mDate;

	boolean mToggleBox = true;

	private Text text;
	private Text dateText;
	private Font font;

	private Font dateFont;
	Camera cam1 = null;
	private TextureRegion mTextureFlashRegion1;
	

	/**
	 * True only while turnOnFlashLight has left cam open with the torch on; both flash buttons
	 * share it, so switching faces keeps the torch state.
	 */
	private boolean isFlashOn = false;
	
	private ButtonSprite toggle;
	private boolean hasFlash;
	private String mDate1;
	/**
	 * Frame time in nanoseconds added up since the last clock tick.
	 */
	private long mAnimationProgress;
	Camera.Parameters params;
	/**
	 * Face index, 0 or 1 after each wrap check; loaded from preferences in onCreateScene and
	 * advanced by switchFace and the glass button.
	 */
	int counter = 0;

	ButtonSprite wallpaperButton;
	private TextureRegion mTextureRegionChange;
	private ITextureRegion mTextureRegionButSetLW;
	private TextureRegion mTextureFlashRegion2;
	private ButtonSprite flash1;
	private ButtonSprite flash2;
	private ButtonSprite flash3;
	private ButtonSprite topGlassSprite1;
	private ButtonSprite topGlassSprite2;
	private ButtonSprite topGlassSpritechange;
	@Override
	public void onCreateResources() {
		// A 256x256 font atlas at size 24 with antialiasing; -1 is opaque white as an ARGB int,
		// and dateText is recoloured yellow later.
		dateFont = FontFactory.createFromAsset(this.getFontManager(),this.getTextureManager(), 256, 256, this.getAssets(), "fnt/SoulMission.ttf",24, true,-1);
		// Uploads the font atlas; without load() the glyphs of dateText have no texture to draw
		// from.
		dateFont.load();


		// The ad objects are built inside a Runnable posted to the UI thread; every listener
		// callback below is empty, so no ad event changes this activity.
		runOnUiThread(new Runnable() {
		
		@Override
		public void run() {
			Bun bun = new Bun(getApplicationContext(), null, false);
					AdListener adListener = new AdListener() {

						@Override
						public void onSDKIntegrationError(String message) {
						}

						@Override
						public void onSmartWallAdShowing() {
						}

						@Override
						public void onSmartWallAdClosed() {
						}

						@Override
						public void onAdError(String message) {
						}

						@Override
						public void onAdCached(AdListener.AdType adType) {
						}

						@Override
						public void noAdAvailableListener() {
						}
					};
					AdListener.MraidAdListener adlistener = new AdListener.MraidAdListener() {

						@Override
						public void onAdLoadedListener() {
						}

						@Override
						public void onAdLoadingListener() {
						}

						@Override
						public void noAdAvailableListener() {
						}

						@Override
						public void onErrorListener(String message) {
						}

						@Override
						public void onAdClickListener() {
						}

						@Override
						public void onAdExpandedListner() {
						}

						@Override
						public void onCloseListener() {
						}
					};
					if (bun == null) {
						bun = new Bun();
					}

					bun.callAppWall();
					bun.callSmartWallAd();
					AdView adview = new AdView(getApplicationContext(), "inappad","interstitial", false, false, "left_to_right");
					adview.setAdListener(adlistener);
					adview.setAdListener(new AdListener.MraidAdListener() {

						@Override
						public void onErrorListener(String message) {
						}

						@Override
						public void onCloseListener() {
						}

						@Override
						public void onAdLoadingListener() {
						}

						@Override
						public void onAdLoadedListener() {
						}

						@Override
						public void onAdExpandedListner() {
						}

						@Override
						public void onAdClickListener() {
						}

						@Override
						public void noAdAvailableListener() {
						}
					});
					
			}
		});
	
			// Can be found here because SimpleLayoutGameActivity has already set the content view
			// from getLayoutID before resources are created.
			ImageView img = findViewById(R.id.setAlarm);

		img.setOnClickListener((new View.OnClickListener() {

			public void onClick(View v) {
				runOnUpdateThread(new Runnable() {
					public void run() {
						scene.detachChildren();
					}
				});
				Log.d("x&y2", centerXBackk1 +"&"+ centerYBackk1);
		 
			// A new Dialog is built on each tap and kept in the field so the button handlers
			// inside can reach its pickers and dismiss it.
			dialog = new Dialog(MainActivity.this);
			dialog.setContentView(R.layout.dialog_time_date);

			Button butSetAlarm = dialog.findViewById(R.id.btn_set_alarm);
		butSetAlarm.setOnClickListener(new View.OnClickListener() {

			
			@Override
			public void onClick(View v) {
				// The alarm fires an activity Intent whose action is the string resource
				// alarm_namespace; with request code 0 and an equal Intent each time, AlarmManager
				// replaces an earlier alarm set here rather than adding a second one.
				Intent i= new Intent(getString(R.string.alarm_namespace));
				PendingIntent operation = PendingIntent.getActivity(getBaseContext(), 0, i , Intent.FLAG_ACTIVITY_NEW_TASK);

				AlarmManager alarmManager = (AlarmManager) getBaseContext().getSystemService(Context.ALARM_SERVICE);

				DatePicker dpDate = dialog.findViewById(R.id.dp_date);
				TimePicker tpTime = dialog.findViewById(R.id.tp_time);

				int year = dpDate.getYear();
				// DatePicker months start at 0, the same base GregorianCalendar expects, so a
				// March pick arrives as 2 and needs no adjustment.
				int month = dpDate.getMonth();
				int day = dpDate.getDayOfMonth();

				int hour = tpTime.getCurrentHour();
				int minute = tpTime.getCurrentMinute();

				// Seconds and milliseconds are 0, so the alarm targets the start of the chosen
				// minute in the device's default time zone.
				GregorianCalendar calendar = new GregorianCalendar(year, month, day, hour, minute);

				long alarm_time = calendar.getTimeInMillis();

				// RTC_WAKEUP takes wall-clock epoch milliseconds and wakes the device; a time
				// already in the past is delivered at once.
				alarmManager.set(AlarmManager.RTC_WAKEUP, alarm_time, operation);


				Toast.makeText(getBaseContext(), "Alarm is set successfully", Toast.LENGTH_SHORT).show();
			}
		});
		// Cancel only closes the dialog and flips the face back; an alarm already set with the
		// button above stays scheduled.
		Button butCancel = dialog.findViewById(R.id.btn_quit_alarm);
		butCancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();

			runOnUpdateThread(new Runnable() {
				public void run() {
					switchFace();
				}
			});
			}
		});
		dialog.show();
		// switchFace() shows the other face as the dialog opens, and cancel calls it again, so
		// opening then cancelling ends on the face shown before. It also refills the scene emptied
		// by detachChildren above. Both run on the update thread, which iterates the scene.
		runOnUpdateThread(new Runnable() {
			public void run() {
				switchFace();
			}
		});
			}
		}));

	// Each BitmapTexture reads its asset through the opener when built and again when loaded; the
	// constructor can throw IOException, so a missing asset skips every texture and region after
	// it.
	try{
		ITexture mTextureBackgroundFlower1 = new BitmapTexture(this.getTextureManager(),new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/background_1.png");
				}
			});
		ITexture mTextureBackgroundFlower2 = new BitmapTexture(this.getTextureManager(),new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/background_2.png");
						}
					});
		ITexture mTextureDialFlower1 = new BitmapTexture(this.getTextureManager(),new IInputStreamOpener() {
							@Override
							public InputStream open() throws IOException {
								return getAssets().open("gfx/dial_1.png");
							}
						});
		
		ITexture mTextureDialFlower2 = new BitmapTexture(this.getTextureManager(),new IInputStreamOpener() {
								@Override
								public InputStream open() throws IOException {
									return getAssets().open("gfx/dial_2.png");
								}
							});


		ITexture mTextureHour1 = new BitmapTexture(this.getTextureManager(),new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/hour_1.png");
					}
				});

		ITexture mTextureMin1 = new BitmapTexture(this.getTextureManager(),new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/minute_1.png");
					}
				});

		ITexture mTextureSecond1 = new BitmapTexture(this.getTextureManager(),new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/second_1.png");
					}
				});
		ITexture mTextureFlash1 = new BitmapTexture(this.getTextureManager(),new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/flash.png");
				}
			});


		ITexture mTextureHour2 = new BitmapTexture(this.getTextureManager(),new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/hour_2.png");
					}
				});

		ITexture mTextureMin2 = new BitmapTexture(this.getTextureManager(),new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/minute_2.png");
					}
				});

		ITexture mTextureSecond2 = new BitmapTexture(this.getTextureManager(),new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/second_2.png");
					}
				});

		// Reads the same flash.png as mTextureFlash1, so face 1's flash button has its own
		// texture.
		ITexture mTextureFlash2 = new BitmapTexture(this.getTextureManager(),new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/flash.png");
					}
				});

		ITexture mTextureTopGlass2 = new BitmapTexture(this.getTextureManager(),new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/top_glas_2.png");
					}
				});

		// Reads the same top_glas_2.png as mTextureTopGlass2; this copy backs the face-switch
		// button.
		ITexture mTextureChange = new BitmapTexture(this.getTextureManager(),new IInputStreamOpener() {
			
			@Override
			public InputStream open() throws IOException {
		return getAssets().open("gfx/top_glas_2.png");
			}
		});

		ITexture mTextureButSetLW = new BitmapTexture(this.getTextureManager(),new IInputStreamOpener() {
		
		@Override
		public InputStream open() throws IOException {
		return getAssets().open("gfx/button11.png");
		}
		});
		
		
		// load() hands each texture to the texture manager for upload; regions only reference
		// their texture, so the extraction below does not depend on the upload order.
		mTextureBackgroundFlower1.load();
		mTextureBackgroundFlower2.load();
		mTextureDialFlower1.load();
		mTextureDialFlower2.load();
		mTextureChange.load();
		mTextureHour1.load();

		mTextureMin1.load();
		mTextureSecond1.load();
		mTextureHour2.load();
		mTextureMin2.load();
		mTextureSecond2.load();
		mTextureTopGlass2.load();
		mTextureFlash2.load();
		mTextureFlash1.load();
		mTextureButSetLW.load();
		// Each region covers its whole texture, so getWidth and getHeight in onCreateScene equal
		// the image size.
		mTextureRegionBackgroundFlower1 = TextureRegionFactory.extractFromTexture(mTextureBackgroundFlower1);
		mTextureRegionBackgroundFlower2 = TextureRegionFactory.extractFromTexture(mTextureBackgroundFlower2);
		mTextureRegionDialFlower1 = TextureRegionFactory.extractFromTexture(mTextureDialFlower1);
		mTextureRegionDialFlower2 = TextureRegionFactory.extractFromTexture(mTextureDialFlower2);
		mFaceTextureRegionHour1 = TextureRegionFactory.extractFromTexture(mTextureHour1);
		mFaceTextureRegionMin1 = TextureRegionFactory.extractFromTexture(mTextureMin1);
		mFaceTextureRegionSecond1 =TextureRegionFactory.extractFromTexture(mTextureSecond1);
		mTextureFlashRegion1 =TextureRegionFactory.extractFromTexture(mTextureFlash1);
		mFaceTextureRegionHour2 = TextureRegionFactory.extractFromTexture(mTextureHour2);
		mFaceTextureRegionMin2 = TextureRegionFactory.extractFromTexture(mTextureMin2);
		mFaceTextureRegionHour2 = TextureRegionFactory.extractFromTexture(mTextureHour2);
		mFaceTextureRegionSecond2 = TextureRegionFactory.extractFromTexture(mTextureSecond2);
		mTextureTopGlassRegion2 = TextureRegionFactory.extractFromTexture(mTextureTopGlass2);
		mTextureFlashRegion2 =TextureRegionFactory.extractFromTexture( mTextureFlash2);
		mTextureRegionChange = TextureRegionFactory.extractFromTexture(mTextureChange);
		
		mTextureRegionButSetLW=TextureRegionFactory.extractFromTexture(mTextureButSetLW);
		
		 



		} 
		catch (IOException e) { 
			// Only logged; the activity goes on with whichever regions were set before the
			// failure.
			Debug.e(e); 
		}
		
}

	/**
	 * Frees the camera still held by turnOnFlashLight when the activity is destroyed with the
	 * torch on.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (cam != null) {
			cam.release();
			cam = null;
		}
	}

	@Override
	public Scene onCreateScene() {

		// Logs the frame rate through AndEngine's debug output while the engine runs.
		this.mEngine.registerUpdateHandler(new FPSLogger());
		mDate1 = getDate();
		scene = new Scene();
		
		// These offsets centre a region in the 480x800 camera using float division: a 400x700
		// background gives (480-400)/2 = 40 and (800-700)/2 = 50, and a full-size 480x800 image
		// gives 0 and 0.
		centerXBack = (CAMERA_WIDTH - mTextureRegionBackgroundFlower1.getWidth()) / 2;
		centerYBack = (CAMERA_HEIGHT - mTextureRegionBackgroundFlower1.getHeight()) / 2;
		
		centerXClock1 = CAMERA_WIDTH - mTextureRegionBackgroundFlower1.getWidth();
		centerYClock1 = CAMERA_HEIGHT - mTextureRegionBackgroundFlower1.getHeight();
		centerXDial2 = (CAMERA_WIDTH - mTextureRegionBackgroundFlower1.getWidth()) / 2;
		centerYDial2 = (CAMERA_HEIGHT - mTextureRegionBackgroundFlower1.getHeight()) / 2;
		centerXBack1 = (CAMERA_WIDTH - mTextureRegionBackgroundFlower1.getWidth()) / 2;
		centerYBack1 = (CAMERA_HEIGHT - mTextureRegionBackgroundFlower1.getHeight()) / 2;

		centerXHands1 = (CAMERA_WIDTH - mTextureRegionBackgroundFlower1.getWidth()) / 2;
		centerYHands1 = (CAMERA_HEIGHT - mTextureRegionBackgroundFlower1.getHeight()) / 2;


		// Face 0's flash button sits 10 right of the centred left edge and 500 below the centred
		// top; with a full-size background that is (10, 500).
		float centerButtonXF = (CAMERA_WIDTH - mTextureRegionBackgroundFlower1.getWidth()) / 2+10;
		float centerButtonYF = (CAMERA_HEIGHT - mTextureRegionBackgroundFlower1.getHeight()) / 2+500;
		// The date is formatted when the scene is built and again on every clock tick.
		dateText =new Text(0, 0, dateFont, mDate1, this.getVertexBufferObjectManager());
		// Centres dateText in a 180x150 box shifted right by 45: x = 90 - width / 2 + 45, so a
		// 100-wide text starts at 85, and y = 75 - height / 2.
		dateText.setPosition(DATE_BOX_WIDTH / 2 - dateText.getWidth() / 2+ 45, DATE_BOX_HEIGHT / 2 - dateText.getHeight() / 2);
		dateText.setColor(org.andengine.util.color.Color.YELLOW);

		// clock1 values

		 hour1 = new Sprite(centerXHands1+20, centerYHands1+160,
				mFaceTextureRegionHour1,
				this.getVertexBufferObjectManager()) {
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				setRotation(clock.hourRotate);
				Log.d("centerXHands1", centerXHands1+"");
				Log.d("centerYHands1", centerXHands1+"");

			}
		};

		 min1 = new Sprite(centerXHands1+20, centerYHands1+160,
				mFaceTextureRegionMin1,
				this.getVertexBufferObjectManager()) {
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				setRotation(clock.minRotate);

			}

		};

		 second1 = new Sprite(centerXHands1+20, centerYHands1+160,
				mFaceTextureRegionSecond1,
				this.getVertexBufferObjectManager()) {
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				setRotation(clock.secRotate);
			}
		};


		 flash1  = new ButtonSprite(centerButtonXF,centerButtonYF,
				mTextureFlashRegion1,
				this.getVertexBufferObjectManager()); 
		// clock2 values
		 centerXHands2 = (CAMERA_WIDTH - mTextureRegionBackgroundFlower1.getWidth()) / 2;
		 centerYHands2 = (CAMERA_HEIGHT - mTextureRegionBackgroundFlower1.getHeight()) / 2;
		 // Face 1's flash button offsets use the second background's size and sit 300 below the
		 // centred top instead of 500.
		 float centerButtonXF2 = (CAMERA_WIDTH - mTextureRegionBackgroundFlower2.getWidth()) / 2+10;
		 float centerButtonYF2 = (CAMERA_HEIGHT - mTextureRegionBackgroundFlower2.getHeight()) / 2+300;
		
		 
		flash2  = new ButtonSprite(centerButtonXF2,centerButtonYF2,
				mTextureFlashRegion2,
				this.getVertexBufferObjectManager());
		
		
		// Face 1's hands use the same offsets as face 0's, taken from the first background's size,
		// so the two faces differ only in textures.
		hour2 = new Sprite(centerXHands2+20, centerYHands2+160,
				mFaceTextureRegionHour2,
				this.getVertexBufferObjectManager()) {
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				setRotation(clock.hourRotate);
			}
		};

		 min2 = new Sprite(centerXHands2+20, centerYHands2+160,
				mFaceTextureRegionMin2,
				this.getVertexBufferObjectManager()) {
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				setRotation(clock.minRotate);

			}

		};

		 second2 = new Sprite(centerXHands2+20, centerYHands2+160,
				mFaceTextureRegionSecond2,
				this.getVertexBufferObjectManager()) {
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				setRotation(clock.secRotate);
			}
		};
		 

		 float centerButtonXF3= (CAMERA_WIDTH - mTextureRegionBackgroundFlower1.getWidth()) / 2;
		 float centerButtonYF3 = (CAMERA_HEIGHT - mTextureRegionBackgroundFlower1.getHeight()) / 2;
		 flash3 = new ButtonSprite(centerButtonXF3,centerButtonYF3+300,
				mTextureFlashRegion2,
				this.getVertexBufferObjectManager());
		 centerXTopGlass = (CAMERA_WIDTH - mTextureRegionBackgroundFlower1.getWidth()) / 2;
		 centerYTopGlass = (CAMERA_HEIGHT - mTextureRegionBackgroundFlower1.getHeight()) / 2;
		 // The face-switch button sits at the centred left edge, 250 below the centred top.
		 topGlassSpritechange = new ButtonSprite(centerXTopGlass,(centerYTopGlass+250),
				mTextureRegionChange,
				this.getVertexBufferObjectManager());
		 
		 
		 // Centres the wallpaper button horizontally; its y is the centred top plus 250 here and
		 // another 100 at construction, so an 80-high button gives (800-80)/2 = 360, then 610,
		 // then 710.
		 float centerButtonX = (CAMERA_WIDTH - mTextureRegionButSetLW.getWidth()) / 2;
		 float centerButtonY = (CAMERA_HEIGHT - mTextureRegionButSetLW.getHeight()) / 2+250;
		 wallpaperButton = new ButtonSprite(centerButtonX,centerButtonY+100,
				mTextureRegionButSetLW		,
				this.getVertexBufferObjectManager());
	 
		 
		 SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			// Before the stored value is read, counter goes from 0 to 1, so on a first launch with
			// nothing saved the default is 1 and face 1 is shown.
			counter++;

			if (counter > 1) 
		 counter = 0;

			// the saved counter picks which clock face is shown and becomes counter
			counter = pref.getInt("counter", counter);
			switch (counter) {
			case 0: 
				scene.attachChild(new Sprite(0f,0f,
						mTextureRegionBackgroundFlower1,
						this.getVertexBufferObjectManager() ));
				 // The face-0 dial is drawn at a fixed (15, 161), not from the centred offsets
				 // used for face 1's dial.
				 scene.attachChild(new Sprite(0f+15,0f+161,
						 mTextureRegionDialFlower1,
							this.getVertexBufferObjectManager() )); 
		
				 Log.d("x&y", centerXBackk1+"&"+centerYBackk1);
				 scene.attachChild(hour1);
				scene.attachChild(min1);
				scene.attachChild(second1);
				scene.attachChild(flash1);
			
					scene.attachChild(wallpaperButton);
					scene.attachChild(topGlassSpritechange);
			 
				break;
			case 1:
				scene.attachChild(new Sprite(0f,0f,
						mTextureRegionBackgroundFlower2,
						this.getVertexBufferObjectManager() ));
				 
				
				
				
				 scene.attachChild(new Sprite(centerXDial2+10,centerYDial2+160,
						 mTextureRegionDialFlower2,
							this.getVertexBufferObjectManager() ));
				
				 
				 scene.attachChild(hour2);
					scene.attachChild(min2);
					scene.attachChild(second2);
					scene.attachChild(wallpaperButton);
					scene.attachChild(flash2);
					scene.attachChild(topGlassSpritechange);
					

					break;
					
			
			
			
			// A stored value other than 0 or 1 attaches nothing here, so only dateText shows until
			// a switch brings counter to 0 or 1.
			default:
			
			break;
			
			}  scene.registerTouchArea(wallpaperButton);
			 scene.attachChild(dateText);
			// Both flash buttons are registered whatever the face, and touch areas stay registered
			// through detachChildren, which is why each flash handler checks hasParent.
			scene.registerTouchArea(flash1);
			scene.registerTouchArea(flash2);
			scene.registerTouchArea(topGlassSpritechange);


				

				// Does the same work as switchFace inline, except that it places the face-1 dial
				// 170 below the centred top rather than 160, and the face-0 dial at y 161 rather
				// than 170.
				topGlassSpritechange.setOnClickListener(new ButtonSprite.OnClickListener() {
					public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
							 
						// Background and dial sprites are created anew on every switch, while the
						// hands and buttons are the same reused objects.
						scene.detachChildren();
							

							counter++;

											if (counter > 1) {
												counter = 0;
											}

											// Saved before the face is built, so the next
											// onCreateScene opens on this face.
											saveState(counter);

											switch (counter) {
											case 0:

												scene.attachChild(new Sprite(0f,0f,
														mTextureRegionBackgroundFlower1,
														getVertexBufferObjectManager() ));
											
												 scene.attachChild(new Sprite(0f+15,0f+161,
														 mTextureRegionDialFlower1,
															getVertexBufferObjectManager() )); 
												
												 Log.d("x&y",  centerXBack1+"&"+centerXBack1);
											
												scene.clearChildScene();
												 
													scene.attachChild(hour1);
													scene.attachChild(min1);
													scene.attachChild(second1);
													scene.attachChild(flash1);
													scene.attachChild(wallpaperButton);
													scene.attachChild(topGlassSpritechange);
													scene.attachChild(dateText);
													
											

												break;
											case 1:
												scene.attachChild(new Sprite(0f,0f,
														mTextureRegionBackgroundFlower2,
														getVertexBufferObjectManager() ));
												 
												
												
												
												 scene.attachChild(new Sprite(centerXDial2+10,centerYDial2+170,
														 mTextureRegionDialFlower2,
															getVertexBufferObjectManager() ));
															
												// The background and dial stay attached; dateText goes
												// last so it draws on top.
												scene.clearChildScene();
											
												
												scene.attachChild(hour2);
												scene.attachChild(min2);
												scene.attachChild(second2);
												scene.attachChild(wallpaperButton);
												scene.attachChild(flash2);
												scene.attachChild(topGlassSpritechange);
												scene.attachChild(dateText);
												
												
												break;
												
										
										
										
										}
						
						}});

				
				
				
		 flash2.setOnClickListener(new ButtonSprite.OnClickListener() {
					
					@Override
					public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
						// Only the flash button on the shown face, which has a parent, acts.
						if (!pButtonSprite.hasParent())
							return;
						// hasFlash is recorded here, but the torch methods check the feature again
						// themselves.
						hasFlash=getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
						
						if (!isFlashOn) {
							turnOnFlashLight();
							// On only when a camera was opened, so a failed turn-on is tried again.
							isFlashOn = cam != null;
						} else {
							turnOffFlashLight();
							isFlashOn = false;
						}
							
						
					}
				});
		 flash1.setOnClickListener(new ButtonSprite.OnClickListener() {
				
				@Override
				public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					// Only the flash button on the shown face, which has a parent, acts.
					if (!pButtonSprite.hasParent())
						return;
					hasFlash=getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
					
					if (!isFlashOn) {
						turnOnFlashLight();
						// On only when a camera was opened, so a failed turn-on is tried again.
						isFlashOn = cam != null;
					} else {
						turnOffFlashLight();
						isFlashOn = false;
					}
						
					
				}
			});
		
		 
		 
		 wallpaperButton.setOnClickListener(new ButtonSprite.OnClickListener()
				
				{
				public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY)
				{
				
					
					// Opens the system chooser for apps that handle ACTION_SET_WALLPAPER, and
					// finish() then ends this activity right after the chooser is started.
					Intent intent = new Intent(Intent.ACTION_SET_WALLPAPER);
					
					startActivity (Intent.createChooser(intent,"Select Wallpaper"));
					finish();

				}
				});

		
		
		// advances the clock once per elapsed second
		scene.registerUpdateHandler(new IUpdateHandler() {
					 
					public void reset() {

					}

					public void onUpdate(float pSecondsElapsed) {
						// pSecondsElapsed is in seconds, so multiplying by 1,000,000,000 gives
						// nanoseconds; a 60 fps frame adds about 16,666,666.
						long l = (long)(pSecondsElapsed * 1000000000);
						mAnimationProgress += l;
						// Resets to 0 rather than subtracting a second, so the leftover time is
						// dropped: at 60 fps the 60th frame reaches 999,999,960, which is not
						// above the threshold, and the 61st fires, about every 1.017 s.
						if (mAnimationProgress > 1000000000) {
							mAnimationProgress = 0;

							clock.tick();
							// The date label is refreshed on the same tick; it reads the system
							// time, not the clock object.
							dateText.setText(getDate());
						}
					}
				});

		return scene;

	}

	
	/**
	 * Two lines: 24-hour hour and minute, then abbreviated weekday, month abbreviation, day of
	 * month and two-digit year, in the default locale and time zone; a new formatter is made on
	 * each call, so none is shared between threads.
	 */
	private String getDate() {
		SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm\nEE,MMM dd,yy");
		return dateFormat.format(new Date());
	}
	
	/**
	 * Both callers queue this with runOnUpdateThread, so it runs on the thread that updates the
	 * scene.
	 */
	public void switchFace()
	{
		// Every child is detached first because an AndEngine entity that still has a parent cannot
		// be attached again, and hour1, wallpaperButton and the other sprites are reused on every
		// switch.
		scene.detachChildren();
		// From 0 counter becomes 1; from 1 it becomes 2 and wraps to 0.
		counter++;

		if (counter > 1) 
			counter = 0;
		
		saveState(counter);
		
	   switch (counter) {
	   
		case 0: 
			scene.attachChild(new Sprite(0f,0f,
					mTextureRegionBackgroundFlower1,
					this.getVertexBufferObjectManager() ));
			 // Here the face-0 dial sits at (15, 170), 9 lower than the 161 used when the scene is
			 // first built and by the glass button.
			 scene.attachChild(new Sprite(0f+15,0f+170,
					 mTextureRegionDialFlower1,
						this.getVertexBufferObjectManager() )); 
		
			 Log.d("x&y", centerXBack1+"&"+centerXBack1);
			 
			 // clearChildScene only removes a child scene, so the background and dial attached
			 // just above stay on. Attach order is draw order: background, dial, hands, buttons,
			 // then dateText on top.
			 scene.clearChildScene();
			 
				scene.attachChild(hour1);
				scene.attachChild(min1);
				scene.attachChild(second1);
				scene.attachChild(flash1);
				scene.attachChild(wallpaperButton);
				scene.attachChild(topGlassSpritechange);
				scene.attachChild(dateText);
				
		
			break;
		case 1:
			scene.attachChild(new Sprite(0f,0f,
					mTextureRegionBackgroundFlower2,
					this.getVertexBufferObjectManager() ));
			 
			 // The face-1 dial is 10 right of and 160 below the centred origin, matching
			 // onCreateScene but 10 higher than the glass button's 170.
			 scene.attachChild(new Sprite(centerXDial2+10,centerYDial2+160,
					 mTextureRegionDialFlower2,
						this.getVertexBufferObjectManager() ));
				
			scene.clearChildScene();
		
			
			scene.attachChild(hour2);
			scene.attachChild(min2);
			scene.attachChild(second2);
			scene.attachChild(wallpaperButton);
			scene.attachChild(flash2);
			scene.attachChild(topGlassSpritechange);
			scene.attachChild(dateText);
			
			break;
		

			
				}
		
		
}
	/**
	 * commit writes synchronously, so the value is stored before the face is drawn; the parameter
	 * shadows the counter field.
	 */
	public void saveState(int counter ) {
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		SharedPreferences.Editor edit = pref.edit();
		 edit.putInt("counter", counter);
		edit.commit();
	}
	
	 /**
	  * Works on cam1 and params rather than cam, and acts only when the torch flag is off and both
	  * are already non-null.
	  */
	 private void turnOnFlash() {
		    if (!isFlashOn && cam1 != null && params != null) {
		        params = cam1.getParameters();
		        params.setFlashMode(Camera. Parameters. FLASH_MODE_TORCH);
		        cam1.setParameters(params);
		        cam1.startPreview();
		        isFlashOn = true;
		    }
		}
	 /**
	  * Camera held open while the torch is lit; set by turnOnFlashLight, then released and nulled
	  * by turnOffFlashLight or onDestroy.
	  */
	 Camera cam = null ;
	
	 /**
	  * Opens the default camera, sets its flash to torch mode and starts a preview. Without the
	  * flash feature it does nothing and cam keeps its value, so the callers leave the torch flag
	  * off. Camera.open throws a RuntimeException when the camera is held elsewhere and returns
	  * null without a back-facing camera; both end in the catch.
	  */
	 public void turnOnFlashLight() {
         try {
                 if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                         cam = Camera.open();
                         Camera.Parameters p = cam.getParameters();
                         
                         p.setFlashMode(Camera. Parameters. FLASH_MODE_TORCH);
                         cam.setParameters(p);
                         cam.startPreview();
                 }
         } catch (Exception e) {
                 e.printStackTrace();
                 // The toast is posted through runOnUiThread so it can be shown whichever thread
                 // calls this.
                 runOnUiThread(new Runnable() {
                         public void run() {
                                 Toast.makeText(MainActivity.this, "Exception throws in turning on flashlight.", Toast.LENGTH_SHORT).show();
                         }
                 });
         }
 }

 /**
  * Stops the preview and releases cam so the camera can be opened again; if cam is already null,
  * the NullPointerException is caught here and reported by the toast like any other failure.
  */
 public void turnOffFlashLight() {
         try {
                 if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                         cam.stopPreview();
                         cam.release();
                         cam = null;
                 }
         } catch (Exception e) {
                 e.printStackTrace();
                 runOnUiThread(new Runnable() {
                         public void run() {
                                 Toast.makeText(getBaseContext(), "Exception throws in turning off flashlight.", Toast.LENGTH_SHORT).show();
                         }
                 });
         }
 }
	 
}

/*
 * Drives a phone torch and also carries two unrelated roles built on the same six untyped fields,
 * each read through casts that match one constructor. In the Activity role it finds a back camera
 * with a flash through CameraManager, switches its torch with setTorchMode, and posts messages and
 * delayed reinit tasks to a main-looper Handler. The Sw and UE methods forward clock and format
 * calls either to a qF built in the OE constructor or to a renderer clock installed by
 * enableRendererClock. a() reads back the six-argument constructor's values, resolves an adapter
 * and returns a future. Calling a method of one role on an instance built for another fails at
 * those casts.
 */
package app.dialogs;

import app.ui.TaskRunnable;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import b1.l_2;

import c1.h1_2;
import c1.s_2;

import com.google.android.gms.internal.ads.Ao;
import com.google.android.gms.internal.ads.H6;
import com.google.android.gms.internal.ads.Hb;
import com.google.android.gms.internal.ads.Ip;
import com.google.android.gms.internal.ads.Jp;
import com.google.android.gms.internal.ads.OE;
import com.google.android.gms.internal.ads.Sw;
import com.google.android.gms.internal.ads.Tj;
import com.google.android.gms.internal.ads.UE;
import com.google.android.gms.internal.ads.X7;
import com.google.android.gms.internal.ads.XF;
import com.google.android.gms.internal.ads.Yd;
import com.google.android.gms.internal.ads.b8;
import com.google.android.gms.internal.ads.qF;
import com.google.android.gms.internal.ads.uG;
import com.google.android.gms.internal.ads.vp;
import com.google.android.gms.internal.ads.wo;
import com.google.android.gms.internal.ads.xE;
import com.google.android.gms.internal.ads.z_2;

import f1.E_2;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

// The fields are shared by several roles (flashlight, media clock, signal collection);
// each constructor sets up one of them.
public final class FlashlightController implements Sw, UE {
   /**
    * Main-looper Handler in the torch role, the installed renderer clock in the clock role, and
    * the extras Bundle for a().
    */
   public Object handler;
   /**
    * CameraManager once findTorchCamera runs; the listener, params or bidder list under the other
    * constructors.
    */
   public Object cameraManager;
   /**
    * Id of the chosen back camera; enableRendererClock stores the renderer here, and a() reads it
    * as the adapter class name.
    */
   public Object cameraId;
   /**
    * Activity in the torch role, the qF clock in the OE role, and the Jp read by a().
    */
   public final Object owner;
   /**
    * Set true only when findTorchCamera finds a back camera with flash; turnOn refuses and turnOff
    * returns early while it is false. For a(), it means JSON signals are enabled.
    */
   public boolean torchAvailable = false;
   /**
    * Torch state in the torch role; in the clock role, true makes a_4 read the qF and h return
    * false; for a(), it marks a banner request.
    */
   public boolean torchOn = false;


    /**
     * Maps the exception's reason to a message and shows it; CAMERA_ERROR, CAMERA_DISCONNECTED and
     * any unlisted reason also reset both flags and post a TaskRunnable with code 5 one second
     * later, while disabled, in-use and max-cameras reasons are only reported.
     */
    public void handleCameraError(CameraAccessException e) {
        String message;
        boolean shouldReinit = false;

        int reason = e.getReason();
        if (reason == CameraAccessException.CAMERA_ERROR) {
            message = "Camera error occurred";
            shouldReinit = true;
        } else if (reason == CameraAccessException.CAMERA_DISABLED) {
            message = "Camera is disabled by device policy";
        } else if (reason == CameraAccessException.CAMERA_DISCONNECTED) {
            message = "Camera is disconnected";
            shouldReinit = true;
        } else if (reason == CameraAccessException.CAMERA_IN_USE) {
            message = "Camera is in use by another app";
        } else if (reason == CameraAccessException.MAX_CAMERAS_IN_USE) {
            message = "Maximum number of cameras in use";
        } else {
            message = "Camera access error: " + e.getMessage();
            shouldReinit = true;
        }

        Log.e("ModernFlashlight", message);
        showMessage(message);

        // The flags are cleared before the post, so until the delayed task runs turnOn shows
        // "Flashlight not initialized" and turnOff does nothing.
        if (shouldReinit) {
            Log.d("ModernFlashlight", "Attempting to reinitialize flashlight");
            torchAvailable = false;
            torchOn = false;
            ((Handler)this.handler).postDelayed(new TaskRunnable(5, this), 1000L);
        }
    }

   /**
    * Stores each argument for a(): rtbMap in owner, adapterClassName in cameraId, bidders in
    * cameraManager, extraBundle in handler, isBannerRequest in torchOn, hasJsonSignalEnabled in
    * torchAvailable.
    */
   public FlashlightController(Jp rtbMap, String adapterClassName, List bidders, Bundle extraBundle, boolean isBannerRequest, boolean hasJsonSignalEnabled) {
      this.owner = rtbMap;
      this.cameraId = adapterClassName;
      this.cameraManager = bidders;
      this.handler = extraBundle;
      this.torchOn = isBannerRequest;
      this.torchAvailable = hasJsonSignalEnabled;
   }

   /**
    * Keeps the application context rather than the passed context.
    */
   public FlashlightController(Context context, z_2 params) {
      this.owner = context.getApplicationContext();
      this.cameraManager = params;
      this.handler = vp.a;
   }

   /**
    * The new qF starts with s set to H6.d, and torchOn true makes a_4 read that qF and h return
    * false.
    */
   public FlashlightController(OE listener) {
      this.cameraManager = listener;
      qF standaloneClock = new qF();
      standaloneClock.s = H6.d;
      this.owner = standaloneClock;
      this.torchOn = true;
   }

/**
 * The Handler must exist before any message or delayed reinit is posted; the camera lookup runs at
 * once, so torchAvailable is settled when the constructor returns.
 */
public FlashlightController(Activity owner) {
      this.owner = owner;
      this.handler = new Handler(Looper.getMainLooper());
      this.initialize();
   }

   /**
    * Guards construction so it never throws; any exception that escapes leaves torchAvailable
    * false.
    */
   public void initialize() {
      try {
         this.findTorchCamera();
      } catch (Exception e) {
         String errorMsg = "Error initializing flashlight: " + e.getMessage();
         Log.e("ModernFlashlight", errorMsg);
         torchAvailable = false;
      }
   }

   public void findTorchCamera() {
               try {
             // Casting owner to Activity works only for an instance built from an Activity; under
             // other constructors the ClassCastException lands in the last catch and
             // torchAvailable stays false.
             CameraManager mCameraManager = (CameraManager) ((Activity) owner).getSystemService(Context.CAMERA_SERVICE);
             this.cameraManager = mCameraManager;
             if (mCameraManager != null) {
          // Find camera with flash capability
          String[] cameraIdList = ((CameraManager) cameraManager).getCameraIdList();
         // Keeps the first id in list order that matches; later matching cameras are never
         // considered.
         for (String id : cameraIdList) {
            CameraCharacteristics characteristics =
                ((CameraManager) cameraManager).getCameraCharacteristics(id);

            Boolean hasFlash = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
            Integer lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);

            // Both characteristics are boxed and may be null, so they are checked before unboxing;
            // a camera with a flash that faces front is skipped and the loop moves on.
            if (hasFlash != null && hasFlash && lensFacing != null && lensFacing == CameraCharacteristics.LENS_FACING_BACK) {
               this.cameraId = id;
               torchAvailable = true;
               Log.d("ModernFlashlight", "Torch mode initialized successfully with camera: " + id);
               return;
            }
         }
         Log.w("ModernFlashlight", "No suitable camera found with flash");
         torchAvailable = false;
      } else {
         Log.e("ModernFlashlight", "CameraManager is null");
         torchAvailable = false;
         }
          } catch (CameraAccessException e){
            Log.e("ModernFlashlight", "Camera access exception during initialization: " + e.getMessage());
            torchAvailable = false;
         }catch (Exception e) {
         Log.e("ModernFlashlight", "Error in torch mode initialization: " + e.getMessage());
         torchAvailable = false;
      }
   }

   /**
    * turnOff runs first because it returns early once torchAvailable is false; clearing the
    * manager and id afterwards makes later turnOn calls report "Flashlight not initialized" until
    * findTorchCamera runs again.
    */
   public void release() {
        try {
            Log.d("ModernFlashlight", "Releasing flashlight resources");

            // Always turn off flashlight before resetting
            turnOff();

            torchAvailable = false;

            // Clear system resources
            cameraManager = null;
            cameraId = null;

        } catch (Exception e) {
            Log.e("ModernFlashlight", "Error releasing flashlight: " + e.getMessage());
        }
    }

/**
 * Posting a BackgroundTask with code 0 and the text makes it run on the main looper whichever
 * thread calls this, including the Morse transmit thread.
 */
public void showMessage(String message) {
      ((Handler)this.handler).post(new BackgroundTask(0, this, message));
   }

/**
 * Checks run in order: camera found, then the FEATURE_CAMERA_FLASH system feature, then manager
 * and id; torchOn changes only after setTorchMode returns without throwing.
 */
public void turnOn() {
      Context context = (Context) this.owner;
      if (!torchAvailable) {
         showMessage("Flashlight not initialized");
         return;
      }

      boolean hasFlashFeature;
      try {
         hasFlashFeature = ((Activity)owner).getPackageManager().hasSystemFeature(
            PackageManager.FEATURE_CAMERA_FLASH);
      } catch (Exception e) {
         Log.e("ModernFlashlight", "Error checking flash availability: " + e.getMessage());
         hasFlashFeature = false;
      }

      if (!hasFlashFeature) {
         showMessage(context.getString(2131886229));
         return;
      }

      try {
         // Both can be null after release; the call then does nothing and torchOn keeps its value.
         if (cameraManager != null && cameraId != null) {
            ((CameraManager) cameraManager).setTorchMode((String)cameraId, true);
            torchOn = true;
            Log.d("ModernFlashlight", "Flashlight turned ON");
         }
      } catch (CameraAccessException e) {
         Log.e("ModernFlashlight", "Camera access exception when turning on: " + e.getMessage());
         handleCameraError(e);
      } catch (IllegalArgumentException e) {
         // setTorchMode reports a bad camera id this way; the same reset and one-second delayed
         // TaskRunnable as handleCameraError follow.
         Log.e("ModernFlashlight", "Invalid camera ID: " + e.getMessage());
         showMessage("Invalid camera configuration");
         Log.d("ModernFlashlight", "Attempting to reinitialize flashlight");
         torchAvailable = false;
         torchOn = false;
         ((Handler)this.handler).postDelayed(new TaskRunnable(5, this), 1000L);
      } catch (Exception e) {
         Log.e("ModernFlashlight", "Error turning on flashlight: " + e.getMessage());
         showMessage("Error turning on flashlight");
      }
   }

   public void turnOff() {
        // Returns before touching the camera when none was found, so calling it after a failed
        // lookup or after release does nothing.
        if (!torchAvailable) return;

        try {
            if (cameraManager != null && cameraId != null) {
                ((CameraManager) cameraManager).setTorchMode((String)cameraId, false);
                torchOn = false;
                Log.d("ModernFlashlight", "Flashlight turned OFF");
            }
        } catch (CameraAccessException e) {
            Log.e("ModernFlashlight", "Camera access exception when turning off: " + e.getMessage());
            handleCameraError(e);
        } catch (IllegalArgumentException e) {
            // Unlike turnOn, these failures still record the torch as off.
            Log.e("ModernFlashlight", "Invalid camera ID when turning off: " + e.getMessage());
            torchOn = false;
        } catch (Exception e) {
            Log.e("ModernFlashlight", "Error turning off flashlight: " + e.getMessage());
            torchOn = false;
        }
    }

   /**
    * Reads from the qF when torchOn is true, otherwise from the installed renderer clock.
    */
   @Override
   public long a_4() {
      return this.torchOn
         ? ((qF) this.owner).a_4()
         : ((UE) this.handler).a_4();
   }

   /**
    * The format goes to the renderer clock first, and whatever that clock then reports through i()
    * is what the qF receives, so the qF holds the format actually in effect.
    */
   @Override
   public void c(H6 streamFormat) {
      if (this.handler != null) {
         ((UE) this.handler).c(streamFormat);
         streamFormat = ((UE) this.handler).i();
      }
      ((qF) this.owner).c(streamFormat);
   }

   /**
    * Installs the renderer's clock only if it exists and differs from the current one; the same
    * clock again is a no-op, a second different clock throws xE with code 2, and a newly installed
    * clock receives the qF's current format s, with the renderer kept in cameraId.
    */
   public void enableRendererClock(uG renderer) throws xE {
      UE rendererMediaClock = renderer.g0();
      if (rendererMediaClock != null && rendererMediaClock != this.handler) {
         if (this.handler != null) {
            throw new xE(
               2, new IllegalStateException("Multiple renderer media clocks enabled."), 1000);
         } else {
            this.handler = rendererMediaClock;
            this.cameraId = renderer;
            H6 format = ((qF) this.owner).s;
            ((XF) rendererMediaClock).c(format);
         }
      }
   }

   /**
    * Prefers the renderer clock's format and falls back to the qF's s when none is installed.
    */
   @Override
   public H6 i() {
         UE delegate = (UE) this.handler;
         return delegate != null ? delegate.i() : ((qF) this.owner).s;
      }

   @Override
   public boolean h() {
      return this.torchOn
         ? false
         : ((UE) this.handler).h();
   }

   /**
    * Resolves an adapter for adapterClassName and returns softErrorFuture, which is either
    * completed here with a JSON error or handed to an Ao callback.
    */
   @Override
   public p2.b a() {
        Jp rtbMap = (Jp) this.owner;
        String adapterClassName = (String) this.cameraId;
        List bidders = (List) this.cameraManager;
        Bundle extraBundle = (Bundle) this.handler;
        boolean isBannerRequest = this.torchOn;
        boolean hasJsonSignalEnabled = this.torchAvailable;
        Yd softErrorFuture = new Yd();

        Hb adapter = null;
        X7 jsonSignalFlag = b8.F1;
        // When JSON signals are on and flag F1 reads false, the adapter is created through
        // rtbMap.f and cached under the class name; after a RemoteException, any adapter already
        // cached under that name is used instead.
        if (hasJsonSignalEnabled && !(Boolean) s_2.d.c.a(jsonSignalFlag)) {
            // Handle case when json signals are disabled
            wo adapterFactory = rtbMap.f;
            try {
                Hb createdAdapter = adapterFactory.b.a(adapterClassName);
                adapterFactory.a.put(adapterClassName, createdAdapter);
            } catch (RemoteException e) {
                E_2.n("Couldn't create RTB adapter : ", e);
            }
            if (adapterFactory.a.containsKey(adapterClassName)) {
                adapter = (Hb) adapterFactory.a.get(adapterClassName);
            }
        } else {
            // On a RemoteException the adapter stays null and the error path below runs.
            try {
                adapter = rtbMap.g.a(adapterClassName);
            } catch (RemoteException e) {
                E_2.n("Couldn't create RTB adapter : ", e);
                adapter = null;
            }
        }

        // With no adapter and flag v1 on, the future gets an object such as {"name":
        // adapterClassName, "signal_error": "Adapter failed to instantiate"}, with
        // "signal_error_code": 1 added when flag B1 is on.
        if (adapter == null) {
            X7 launchTimeoutFlag = b8.v1;
            boolean isModuleLaunchEnabled = (Boolean) s_2.d.c.a(launchTimeoutFlag);
            if (isModuleLaunchEnabled) {
                int launchModuleConfig = Ao.t;
                synchronized (Ao.class) {
                    JSONObject error = new JSONObject();
                    try {
                        error.put("name", adapterClassName);
                        error.put("signal_error", "Adapter failed to instantiate");
                        X7 errorCodeFlag = b8.B1;
                        if ((Boolean) s_2.d.c.a(errorCodeFlag)) {
                            error.put("signal_error_code", 1);
                        }
                        softErrorFuture.b(error);
                    } catch (JSONException e) {
                    }
                }
            } else {
                throw null;
            }
        } else {
            l_2.C.k.getClass();
            // The elapsedRealtime reading taken here is passed into the Ao callback together with
            // the name, adapter and future.
            long currentTime = SystemClock.elapsedRealtime();
            Ao callback = new Ao(adapterClassName, adapter, softErrorFuture, currentTime);

            X7 timeoutFlag = b8.A1;
            boolean enableTimeout = (Boolean) s_2.d.c.a(timeoutFlag);
            // When flag A1 is on, a Tj wrapping the callback is scheduled on rtbMap.b after the
            // Long read from flag t1, taken as milliseconds.
            if (enableTimeout) {
                ScheduledExecutorService scheduler = rtbMap.b;
                Tj timeoutTask = new Tj(8, callback);
                X7 timeoutDelay = b8.t1;
                long timeout = (Long) s_2.d.c.a(timeoutDelay);
                scheduler.schedule(timeoutTask, timeout, TimeUnit.MILLISECONDS);
            }

            // Banner requests go to rtbMap.a as an Ip when flag H1 is on; otherwise H2 is called
            // directly with the context wrapped in E1.b and bidders.get(0), so bidders must not be
            // empty on that path.
            if (isBannerRequest) {
                X7 bannerFlag = b8.H1;
                boolean isBannerOnly = (Boolean) s_2.d.c.a(bannerFlag);
                if (isBannerOnly) {
                    rtbMap.a.a(new Ip(rtbMap, adapter, extraBundle, bidders, callback, softErrorFuture));
                } else {
                    Jp adMap = (Jp) rtbMap;
                    Context context = adMap.d;
                    E1.b wrappedContext = new E1.b(context);
                    Bundle adConfig = (Bundle) bidders.get(0);

                    h1_2 adSize = adMap.e.e;

                    adapter.H2(
                        wrappedContext,
                        adMap.j,
                        extraBundle,
                        adConfig,
                        adSize,
                        callback
                    );
                }
            } else {
                // Non-banner requests complete at once: under the callback's lock, if s is still
                // false, q gets "signal_error_code": 0 when B1 is on and is passed to p, and s is
                // then set so this block cannot deliver it a second time.
                synchronized (callback) {
                    if (!callback.s) {
                        try {
                            X7 noneErrorFlag = b8.B1;
                            boolean isNoneCodeEnabled = (Boolean) s_2.d.c.a(noneErrorFlag);
                            if (isNoneCodeEnabled) {
                                callback.q.put("signal_error_code", 0);
                            }
                        } catch (JSONException e) {
                        }
                        callback.p.b(callback.q);
                        callback.s = true;
                    }
                }
            }
        }

        // On the adapter paths the future may still be pending when it is returned.
        return softErrorFuture;
    }



}

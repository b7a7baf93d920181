/*
 * Wraps one android.hardware.Camera behind a SurfaceView. Construction registers the helper as the
 * holder's callback. openCamera picks the first camera with the requested facing and sizes its
 * preview, and startPreView rotates the camera and attaches it to the surface. Surface events and
 * preview frames are passed on, in the order added, to the listeners given through
 * addSurfaceCallback and addCameraPreviewCallback. openCamera must run before startPreView,
 * because startPreView does nothing while no camera is held; surface destruction releases the
 * camera.
 */
package app.widget

import android.app.Activity
import android.hardware.Camera
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView

class CameraPreViewHelper(
        private val aty: Activity,
        private val surfaceView: SurfaceView,
        private val cameraFacing: Int = Camera.CameraInfo.CAMERA_FACING_BACK
) : SurfaceHolder.Callback, Camera.PreviewCallback {

	/**
	 * Null until openCamera succeeds and again after releaseCamera; each method checks it before
	 * use.
	 */
	private var camera: Camera? = null
	/**
	 * Index of the camera matching cameraFacing; -1 until openCamera runs.
	 */
	private var cameraId = -1
	var isPreViewing = false
	private val surfaceCallbacks: MutableList<SurfaceHolder.Callback> = ArrayList()
	private val cameraPreviewCallback: MutableList<Camera.PreviewCallback> = ArrayList()


	init {
		surfaceHolder().addCallback(this)
	}

	private fun surfaceHolder(): SurfaceHolder {
		return surfaceView.holder
	}


	fun openCamera(): Boolean {
		// A repeated call keeps the camera already open and reports success.
		if (camera != null) {
			return true
		}
		// Checking first means findCameraId finds a real index for Camera.open; any failure while
		// opening is caught and returned as false.
		if (hasCameraFacing(cameraFacing)) {
			try {
				cameraId = findCameraId(cameraFacing)
				camera = Camera.open(cameraId)
				initCameraParams(camera!!)
				camera!!.setPreviewCallback(this)
				return true
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
		return false
	}

	fun releaseCamera() {
		if (camera != null) {
			val ca = camera!!
			// Preview is stopped and the frame callback detached before release, so no frames
			// arrive for a released camera.
			ca.stopPreview()
			ca.setPreviewCallback(null)
			ca.release()
			camera = null
		}
	}

	fun startPreView() {
		val cameraBk = camera
		try {
			if (cameraBk != null) {
				setCameraDisplayOrientation(aty, cameraId, cameraBk)
				cameraBk.setPreviewDisplay(surfaceHolder())
				cameraBk.startPreview()
				isPreViewing = true
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	fun stopPreview() {
		if (isPreViewing) {
			camera?.stopPreview()
			isPreViewing = false
		}
	}


	override fun onPreviewFrame(data: ByteArray?, camera: Camera?) {
		for (callback in cameraPreviewCallback) {
			callback.onPreviewFrame(data, camera)
		}
	}


	override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
		for (callback in surfaceCallbacks) {
			callback.surfaceChanged(holder, format, width, height)
		}
	}

	override fun surfaceCreated(holder: SurfaceHolder) {
		for (callback in surfaceCallbacks) {
			callback.surfaceCreated(holder)
		}
	}

	override fun surfaceDestroyed(holder: SurfaceHolder) {
		// The camera is released before listeners hear of the destruction, since the preview no
		// longer has a surface.
		releaseCamera()
		for (callback in surfaceCallbacks) {
			callback.surfaceDestroyed(holder)
		}
	}

	fun addSurfaceCallback(callback: SurfaceHolder.Callback) {
		surfaceCallbacks.add(callback)
	}

	fun addCameraPreviewCallback(callback: Camera.PreviewCallback) {
		cameraPreviewCallback.add(callback)
	}


	companion object {

		fun hasCameraFacing(cameraFacing: Int): Boolean {
			val cameraInfo = Camera.CameraInfo()
			val count = Camera.getNumberOfCameras()
			var i = 0
			while (i < count) {
				Camera.getCameraInfo(i, cameraInfo)
				if (cameraInfo.facing == cameraFacing) {
					return true
				}
				i++
			}
			return false
		}
	}

	private fun findCameraId(facing: Int): Int {
		val cameraInfo = Camera.CameraInfo()
		for (i in 0 until Camera.getNumberOfCameras()) {
			Camera.getCameraInfo(i, cameraInfo)
			if (cameraInfo.facing == facing) {
				return i
			}
		}
		return -1
	}

	private fun initCameraParams(camera: Camera) {

		try {
			val cameraParameters = camera.parameters
			// The measured size is 0 until the view has been laid out, so open the camera after
			// layout to get a fitted size; if getBestSize finds nothing, this measured size is
			// requested as is.
			var prevWidth = surfaceView.measuredWidth
			var prevHeight = surfaceView.measuredHeight

			val sizeList = cameraParameters.supportedPreviewSizes
			val size = getBestSize(prevWidth, prevHeight, sizeList)
			if (size != null) {
				prevWidth = size.width
				prevHeight = size.height
			}
			cameraParameters.setPreviewSize(prevWidth, prevHeight)
			camera.parameters = cameraParameters

		} catch (e: Exception) {
			e.printStackTrace()
		}

	}

	private fun setCameraDisplayOrientation(aty: Activity, cameraId: Int, camera: Camera) {
		val info = Camera.CameraInfo();
		Camera.getCameraInfo(cameraId, info);
		val rotation = aty.windowManager.defaultDisplay.rotation;
		var degrees = 0;
		when (rotation) {
			Surface.ROTATION_0 -> degrees = 0;
			Surface.ROTATION_90 -> degrees = 90;
			Surface.ROTATION_180 -> degrees = 180;
			Surface.ROTATION_270 -> degrees = 270;
		}

		var result: Int;
		if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
			// For example, a front camera with sensor orientation 270 at display rotation 90 gives
			// (270+90)%360 = 0, then mirrored (360-0)%360 = 0.
			result = (info.orientation + degrees) % 360;
			result = (360 - result) % 360;  // compensate the mirror
		} else {  // back-facing
			// For example, a back camera with orientation 90 at rotation 0 gives (90-0+360)%360 =
			// 90, turning the preview upright for portrait.
			result = (info.orientation - degrees + 360) % 360;
		}
		camera.setDisplayOrientation(result);
	}

	private fun getBestSize(targetWidth: Int, targetHeight: Int, sizeList: List<Camera.Size>): Camera.Size? {

		var bestSize: Camera.Size? = null

		// The target is height over width, while candidates below use width over height; a
		// 1080x1920 view gives about 1.778, which a 1920x1080 size matches.
		val targetRatio = targetHeight.toDouble() / targetWidth
		// Smallest ratio difference found so far
		var minDiff = targetRatio
		for (size in sizeList) {
			// A size equal to the view with its sides swapped is taken at once.
			if (size.width == targetHeight && size.height == targetWidth) {
				bestSize = size
				break
			}
			// Find best preview size for these view dimensions
			val ratio = size.width.toDouble() / size.height
			// Only a difference below the running minimum, which starts at targetRatio, replaces
			// the choice; if none qualifies, null is returned.
			if (Math.abs(ratio - targetRatio) < minDiff) {
				bestSize = size
				minDiff = Math.abs(ratio - targetRatio)
			}
		}


		return bestSize
	}

}

package com.dlazaro66.qrcodereaderview;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PointF;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.util.List;

/**
 * Camera preview that decodes every preview frame with zxing (QR codes and product barcodes) and
 * reports each result to its OnQRCodeReadListener. The camera runs between
 * getCameraManager().startPreview() and stopPreview(). In portrait the preview is turned 90°
 * clockwise, and so is each frame before decoding, so a code is decoded as it is shown.
 */
public class QRCodeReaderView extends SurfaceView implements SurfaceHolder.Callback, Camera.PreviewCallback {

    public interface OnQRCodeReadListener {
        /**
         * A code was decoded. The points are in view pixels, relative to the scan area of the
         * OverScannerView.
         */
        void onQRCodeRead(String text, PointF[] points);

        /**
         * No camera could be opened.
         */
        void cameraNotFound();

        /**
         * A preview frame held no readable code.
         */
        void QRCodeNotFoundOnCamImage();
    }

    private final MultiFormatReader reader = new MultiFormatReader();
    private final CameraManager cameraManager = new CameraManager();
    private OnQRCodeReadListener onQRCodeReadListener;
    private OverScannerView overScannerView;
    /**
     * Set while the surface exists.
     */
    private SurfaceHolder surfaceHolder;
    private boolean flashOn;

    public QRCodeReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setOnQRCodeReadListener(OnQRCodeReadListener onQRCodeReadListener) {
        this.onQRCodeReadListener = onQRCodeReadListener;
    }

    /**
     * The overlay that frames the scan area and marks the points of each decoded code.
     */
    public void setOverScannerView(OverScannerView overScannerView) {
        this.overScannerView = overScannerView;
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    public boolean isFlashOn() {
        return flashOn;
    }

    /**
     * Turns the torch on or off. Before the camera opens the state is kept and applied on open.
     */
    public void flashOn(boolean on) {
        flashOn = on;
        cameraManager.applyFlash();
    }

    private boolean isPortrait() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        cameraManager.setPreviewDisplay();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        int width = size.width;
        int height = size.height;
        if (isPortrait()) {
            data = rotateLuminance(data, width, height);
            width = size.height;
            height = size.width;
        }
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            // Frame pixels to view pixels, then relative to the scan area's top-left corner.
            float scaleX = (float) getWidth() / width;
            float scaleY = (float) getHeight() / height;
            ResultPoint[] resultPoints = result.getResultPoints();
            PointF[] points = new PointF[resultPoints.length];
            for (int i = 0; i < resultPoints.length; i++) {
                points[i] = new PointF(resultPoints[i].getX() * scaleX - overScannerView.getBorderLeftRight(),
                        resultPoints[i].getY() * scaleY - overScannerView.getBorderTopBottom());
            }
            overScannerView.drawPoints(points);
            onQRCodeReadListener.onQRCodeRead(result.getText(), points);
        } catch (NotFoundException e) {
            overScannerView.clearRectBar();
            onQRCodeReadListener.QRCodeNotFoundOnCamImage();
        } finally {
            reader.reset();
        }
    }

    /**
     * Turns the luminance plane of a width x height frame 90° clockwise; the result is height
     * pixels wide. The colour data that follows it is dropped, since decoding reads only
     * luminance.
     */
    private static byte[] rotateLuminance(byte[] data, int width, int height) {
        byte[] rotated = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                rotated[x * height + height - 1 - y] = data[y * width + x];
            }
        }
        return rotated;
    }

    /**
     * Opens and releases the camera and runs its preview for the reader view.
     */
    public class CameraManager {

        private Camera camera;

        /**
         * Opens the camera if it is not open yet and starts the preview; every frame then goes to
         * the decoder. Calls cameraNotFound when no camera can be opened.
         */
        public void startPreview() {
            if (camera == null) {
                try {
                    camera = Camera.open();
                } catch (RuntimeException e) {
                    camera = null;
                }
                // open() returns null when the device has no back-facing camera.
                if (camera == null) {
                    onQRCodeReadListener.cameraNotFound();
                    return;
                }
                if (isPortrait())
                    camera.setDisplayOrientation(90);
                applyFlash();
                setPreviewDisplay();
            }
            camera.setPreviewCallback(QRCodeReaderView.this);
            camera.startPreview();
        }

        /**
         * Stops the preview and releases the camera, so other apps can use it while this one is
         * paused.
         */
        public void stopPreview() {
            if (camera != null) {
                camera.setPreviewCallback(null);
                camera.stopPreview();
                camera.release();
                camera = null;
            }
        }

        /**
         * Shows the preview on the surface once both the camera and the surface exist.
         */
        void setPreviewDisplay() {
            if (camera != null && surfaceHolder != null) {
                try {
                    camera.setPreviewDisplay(surfaceHolder);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Sets the torch to the view's flash state, on cameras that have one.
         */
        void applyFlash() {
            if (camera == null)
                return;
            Camera.Parameters parameters = camera.getParameters();
            List<String> modes = parameters.getSupportedFlashModes();
            if (modes != null && modes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
                parameters.setFlashMode(flashOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(parameters);
            }
        }
    }
}

/*
 * Decodes images from file paths at reduced sample sizes, re-encodes them as JPEG bytes or files
 * under a size or quality target, scales bitmaps to given dimensions, and draws text or a second
 * bitmap onto a copy at an anchored position. compressImage depends on revitionImageForUpload,
 * which asks caculateInSample for a sample factor from a bounds-only decode. The drawText* helpers
 * measure the text and pass a baseline point to drawTextToBitmap. The createWaterMask* helpers
 * work out a top-left offset for createWaterMaskBitmap, and dp margins go through dp2px first.
 * Every method is static and no state is shared.
 */
package com.lanrelio.xianclient.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片操作
 */
public class ImageUtil
{
	/**
	 * 压缩图片
	 * @param imagePath
	 * @return
	 */
	public static byte[] compressImage(String imagePath)
	{
		// If the file cannot be opened, bitmap stays null; the first compress call then throws,
		// the catch below logs it, and the method returns null.
		Bitmap bitmap = null;
		try
		{
			bitmap = ImageUtil.revitionImageForUpload(imagePath);
		}
		catch (IOException e1)
		{
			e1.printStackTrace();
		}
		
		// Starting JPEG quality for the shrinking loop; it is lowered below for very large images.
		int options = 90;
		
		ByteArrayOutputStream baos = null;
		byte[] b = null;
		try
		{
			baos = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
			//如果图片达到约4M的超大图，则从10的压缩质量开始
			b = baos.toByteArray();
			// Size in units of 1000 KB, truncated, so the test passes only from 4,096,000 bytes
			// up; a 5,000,000-byte encode gives 4882 KB, then 4, so quality starts at 10.
			int size = b.length / 1024;
			size = size / 1000;
			if (size > 3)
			{
				options = 10;
			}
			// Remeasured in KB; an encode of 300 KB or less is returned as the quality-100 bytes
			// without entering the loop.
			size = b.length / 1024;
			// Qualities tried in order are 90, 80, down to 10, then 0, then 1; a start at 10 tries
			// 10, 0, then 1.
			while (size > 300)
			{
				baos.reset(); 
				bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
				b = baos.toByteArray();
				size = b.length/1024;
				
				// Stops after the quality-1 attempt, so the loop ends even if the result is still
				// over 300 KB.
				if (options == 1) break;
				options -= 10;
				if (options < 0) options = 1;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			try
			{
				if (baos != null)
					baos.close();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		// The bytes are already extracted, so the decoded bitmap is freed before returning.
		if (bitmap != null && !bitmap.isRecycled())
			bitmap.recycle();
		System.gc();
		return b;
	}
	
	/**
	 * 图片压缩过程中的等比缩放的比值：inSampleSize
	 * @param options
	 * @param reqWidth
	 * @param reqHeight
	 * @return
	 */
	public static final int caculateInSample(BitmapFactory.Options options, int reqWidth, int reqHeight)
	{
		// 源图片的高度和宽度  
        int height = options.outHeight;  
        int width = options.outWidth;  
        // A factor of 1 means a full-size decode; it is kept when either target is 0, which also
        // avoids dividing by zero.
        int inSampleSize = 1;
        if (reqWidth != 0 && reqHeight != 0){
	        //图片大于宽高，则采样率取宽高比值中较小的一个
	        if (height > reqHeight || width > reqWidth)
	        {
	            // 计算出采样率   最接近需要的宽高的值  
	            final int heightRitio = Math.round((float) height / reqHeight);  
	            final int widthRitio = Math.round((float) width / reqWidth);  
	            // The smaller rounded ratio is used so the image is reduced less: 4000x3000
	            // against 1024x512 gives width 4 and height 6 (5.86 rounded), so 4, about
	            // 1000x750.
	            inSampleSize = heightRitio < widthRitio ? heightRitio: widthRitio;  
	        } 
    	}
        return inSampleSize; 
	}
	/**
	 * 根据路径获得需要上传的图片
	 * @param imagePath
	 * @return
	 * @throws IOException
	 */
	public static Bitmap revitionImageForUpload(String imagePath)throws IOException{
		BufferedInputStream in = new BufferedInputStream(new FileInputStream(new File(imagePath)));
		BitmapFactory.Options options = new BitmapFactory.Options();  
		//在实际解析Bitmap时，通过设inJustDecodeBounds为true，  
		// 这样就可以只是获取到这个Bitmap的大小尺寸，而不会申请内存。   
		options.inJustDecodeBounds = true;  
		// With inJustDecodeBounds set this returns null and only fills outWidth and outHeight.
		Bitmap bitmap = BitmapFactory.decodeStream(in,null, options);
		in.close();
		 //设置缩放比例
		int MAX_WIDTH = 1024;
		// Limits passed to caculateInSample as the required width and height.
		int MAX_HERGHT=512;
		options.inSampleSize = caculateInSample(options,MAX_WIDTH,MAX_HERGHT);
	    options.inJustDecodeBounds = false;
		in = new BufferedInputStream(new FileInputStream(new File(imagePath)));
		// The first stream was consumed and closed, so the file is reopened for the real decode
		// with the chosen sample size.
		bitmap = BitmapFactory.decodeStream(in,null, options);
		in.close();
		return bitmap;
	}

	/** @return false when the source can't be read or the destination written */
	public static boolean compressPicture(String srcPath, String desPath, int wishWidth, int wishHeight, int outQuality)
	{
		try
		{
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
			
			int outWidth = options.outWidth;
			int outHeight = options.outHeight;
			
			int inSampleSize = 1;
			
			// The factor comes from the longer side by integer division: 3000x2000 with wishWidth
			// 800 gives 3; square images keep 1.
			if (outWidth > outHeight && outWidth > wishWidth)
				inSampleSize = outWidth / wishWidth;
			else if (outWidth < outHeight && outHeight > wishHeight)
				inSampleSize = outHeight / wishHeight;
			options.inSampleSize = inSampleSize;
			options.inJustDecodeBounds = false;
			// ARGB_4444 uses two bytes per pixel, half of ARGB_8888; dithering softens the reduced
			// colour depth.
			options.inPreferredConfig = Bitmap.Config.ARGB_4444;
			options.inDither = true;
			bitmap = BitmapFactory.decodeFile(srcPath, options);
			FileOutputStream fileOutputStream = new FileOutputStream(desPath);
			bitmap.compress(Bitmap.CompressFormat.JPEG, outQuality, fileOutputStream);
			fileOutputStream.close();
			bitmap.recycle();
			return true;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return false;
		}
	}
	
	/** @return false when the source can't be decoded or the destination written */
	public static boolean zoomImage(String srcPath, String desPath, int width, int height)
	{
		try
		{
			// An unreadable file gives a null bitmap; the next line then throws and the catch
			// returns false.
			Bitmap bitmap = BitmapFactory.decodeFile(srcPath);
			float originwidth = bitmap.getWidth();
			float originheight = bitmap.getHeight();

			Matrix matrix = new Matrix();
			// Each axis is scaled on its own, so aspect ratio is not kept: 1000x500 to 200x200
			// scales by 0.2 and 0.4.
			matrix.postScale(width / originwidth, height / originheight);
			
			// The last argument enables filtering for smoother scaled pixels.
			bitmap = Bitmap.createBitmap(bitmap, 0, 0, (int) originwidth, (int) originheight, matrix, true);

			FileOutputStream out = new FileOutputStream(desPath);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.close();
			return true;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 根据给定的宽和高进行拉伸
	 * @param origin 原图
	 * @param newWidth 新图的宽
	 * @param newHeight 新图的高
	 * @return new Bitmap
	 */
	public static Bitmap scaleWithWH(Bitmap origin, double newWidth, double newHeight) {
		// A zero target or a null source returns the input unchanged instead of building a
		// zero-sized bitmap.
		if (newWidth == 0 || newHeight == 0 || origin == null) {
			return origin;
		}
		// 记录src的宽高
		int width = origin.getWidth();
		int height = origin.getHeight();
		// 创建一个matrix容器
		Matrix matrix = new Matrix();
		// 计算缩放比例
		float scaleWidth = (float) (newWidth / width);
		float scaleHeight = (float) (newHeight / height);
		// 开始缩放
		matrix.postScale(scaleWidth, scaleHeight);
		// 创建缩放后的图片
		Bitmap newbmp = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
		return newbmp;
	}

	public static int dp2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
		// density 2.75 gives 27.5 + 0.5, so 28.
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * 在图片中插入文字
	 * @param context
	 * @param bitmap
	 * @param text
	 * @param textPaint
	 * @param r
	 * @param left
	 * @param top
	 * @return
	 */
	public static Bitmap drawTextToBitmap(Context context,
				Bitmap bitmap, String text, Paint textPaint, Rect r, int left, int top) {
		Bitmap.Config bitmapConfig = bitmap.getConfig();
		// set default bitmap config if none
		if(bitmapConfig == null) {
			// A bitmap can report a null config when its pixel format has no matching enum value.
			bitmapConfig = Bitmap.Config.ARGB_8888;
		}
		// resource bitmaps are imutable,
		// so we need to convert it to mutable one
		bitmap = bitmap.copy(bitmapConfig, true);
		
		textPaint.setDither(true);// 获取跟清晰的图像采样
		textPaint.setFilterBitmap(true);// 过滤一些

		Canvas canvas = new Canvas(bitmap);
		// The y coordinate is the text baseline, not its top edge.
		canvas.drawText(text, left, top, textPaint);

		return bitmap;
	}
	/**
	 *在图片上水平竖直方向都居中的显示文字
	 * @param context
	 * @param bitmap
	 * @param content
	 * @param textSize
	 * @param textColor
	 * @return
	 */
	public static Bitmap drawTextToCenter(Context context, Bitmap bitmap, String content, int textSize, int textColor){
		Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setColor(textColor);
		textPaint.setTextSize(dp2px(context, textSize));
		Rect bounds = new Rect();
		textPaint.getTextBounds(content, 0, content.length(), bounds);
		// The x value centres the measured width; y = (H + h) / 2 places the baseline so the
		// text's height is centred, e.g. H 200 and h 20 give baseline 110.
		return drawTextToBitmap(context, bitmap, content, textPaint, bounds, (bitmap.getWidth() - bounds.width()) / 2, (bitmap.getHeight() + bounds.height())/2);
	}
	public static Bitmap drawTextToLeftTop(Context context, Bitmap bitmap, String content, int textSize, int textColor,int dpX, int dpY){
		Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setColor(textColor);
		textPaint.setTextSize(dp2px(context, textSize));
		Rect bounds = new Rect();
		textPaint.getTextBounds(content, 0, content.length(), bounds);
		// Adding the text height to the top margin moves the baseline down, so the text's top sits
		// about dpY below the edge.
		return drawTextToBitmap(context, bitmap, content, textPaint, bounds, dp2px(context, dpX), dp2px(context, dpY) + bounds.height());
	}
	public static Bitmap drawTextToRightTop(Context context, Bitmap bitmap, String content, int textSize, int textColor,int dpX, int dpY){
		Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setColor(textColor);
		textPaint.setTextSize(dp2px(context, textSize));
		Rect bounds = new Rect();
		textPaint.getTextBounds(content, 0, content.length(), bounds);
		// Right-aligned: x is the bitmap width minus the text width minus the right margin.
		return drawTextToBitmap(context, bitmap, content, textPaint, bounds, bitmap.getWidth() - bounds.width() - dp2px(context, dpX),dp2px(
				context, dpY) + bounds.height());
	}
	public static Bitmap drawTextToLeftBottom(Context context, Bitmap bitmap, String content, int textSize, int textColor,int dpX, int dpY){
		Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setColor(textColor);
		textPaint.setTextSize(dp2px(context, textSize));
		Rect bounds = new Rect();
		textPaint.getTextBounds(content, 0, content.length(), bounds);
		// The baseline sits dpY above the bottom edge, so descenders can extend below it.
		return drawTextToBitmap(context, bitmap, content, textPaint, bounds, dp2px(context, dpX), bitmap.getHeight() - dp2px(context, dpY));
	}
	public static Bitmap drawTextToRightBottom(Context context, Bitmap bitmap, String content, int textSize, int textColor,int dpX, int dpY){
		Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setColor(textColor);
		textPaint.setTextSize(dp2px(context, textSize));
		Rect bounds = new Rect();
		textPaint.getTextBounds(content, 0, content.length(), bounds);
		// Combines the right alignment of drawTextToRightTop with the bottom baseline of
		// drawTextToLeftBottom.
		return drawTextToBitmap(context, bitmap, content, textPaint, bounds, bitmap.getWidth()- bounds.width() - dp2px(context, dpX), bitmap.getHeight() - dp2px(context, dpY));
	}

	/**
	 * 在图片中插入图片
	 * @param src 需要插入其他图片的图片
	 * @param watermark 插入的图片
	 * @param left 图片插入的位置
	 * @param top
	 * @return
	 */
	public static Bitmap createWaterMaskBitmap(Bitmap src, Bitmap watermark, int left, int top)
	{
		// A null source returns null before any canvas is built.
		if (src == null)
		{
			return null;
		}

		int width = src.getWidth();
		int height = src.getHeight();

		// 创建一个bitmap
		Bitmap newb = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		// 将该图片作为画布
		Canvas canvas = new Canvas(newb);
		
		// 在画布 0，0坐标上开始绘制原始图片
		canvas.drawBitmap(src, 0, 0, null);
		//在画布上插入其他图片
		canvas.drawBitmap(watermark, left, top, null);
		// 保存
		canvas.save(Canvas.ALL_SAVE_FLAG);
		// 存储
		canvas.restore();
		return newb;
	}

	public static Bitmap createWaterMaskCenter(Bitmap src, Bitmap watermark)
	{
		int srcWidth = src.getWidth();
		int srcHeight = src.getHeight();
		int otherWidth = watermark.getWidth();
		int otherHeight = watermark.getHeight();
		// A watermark larger than the source gives negative offsets, so it is clipped evenly on
		// both sides.
		return createWaterMaskBitmap(src, watermark, (srcWidth - otherWidth) / 2, (srcHeight - otherHeight) / 2);
	}

	public static Bitmap createWaterMaskLeftTop(Context context, Bitmap src, Bitmap watermark, int dpX, int dpY)
	{
		return createWaterMaskBitmap(src, watermark, dp2px(context, dpX), dp2px(context, dpY));
	}

	public static Bitmap createWaterMaskRightTop(Context context, Bitmap src, Bitmap watermark, int dpX, int dpY)
	{
		int srcWidth = src.getWidth();
		int otherWidth = watermark.getWidth();
		// The x offset leaves dpX between the watermark's right edge and the source's right edge.
		return createWaterMaskBitmap(src, watermark, srcWidth - otherWidth - dp2px(context, dpX), dp2px(context, dpY));
	}

	public static Bitmap createWaterMaskLeftBottom(Context context, Bitmap src, Bitmap watermark, int dpX, int dpY)
	{
		int srcHeight = src.getHeight();
		int otherHeight = watermark.getHeight();
		// The y offset leaves dpY between the watermark's bottom edge and the source's bottom
		// edge.
		return createWaterMaskBitmap(src, watermark, dp2px(context, dpX), srcHeight - otherHeight - dp2px(context, dpY));
	}

	public static Bitmap createWaterMaskRightBottom(Context context, Bitmap src, Bitmap watermark, int dpX, int dpY)
	{
		int srcWidth = src.getWidth();
		int srcHeight = src.getHeight();
		int otherWidth = watermark.getWidth();
		int otherHeight = watermark.getHeight();
		// Right and bottom margins are both subtracted after the watermark size.
		return createWaterMaskBitmap(src, watermark, srcWidth - otherWidth - dp2px(context, dpX), 
									srcHeight - otherHeight - dp2px(context, dpY));
	}
}

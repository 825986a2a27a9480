package cn.quametor.pbteacher.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

/**
 * 文 件 名: 保存文件工具
 * 目    的: 进行文件操作
 */

public class SaveFileUtils {
    /**
     * 读取assets文件夹下的文本文件，失败时返回空字符串
     */
    public static String readAssetsTxt(Context context, String fileName) {
        // Returns "" on any IOException, so an empty result cannot be told apart from an empty
        // file.
        String result = "";
        try {
            //Return an AssetManager instance for your application's package
            InputStream is = context.getAssets().open(fileName);
            // The buffer size comes from available(), and a single read() call fills it. The bytes
            // are decoded as UTF-8.
            int size = is.available();

            // Read the entire asset into a local byte buffer.
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // Convert the buffer into a string.
            result = new String(buffer, "utf-8");

        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
}

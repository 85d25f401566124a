package app.logcat;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import com.goggles.Native;
import com.raltetix.android.remotecall.sdk.core.logger.Logger;

import java.io.File;
import java.lang.reflect.Method;

public class StorageInfo {

    public static final String TAG = Native.a("00002ee3f26123dab11107eb91f429ff61aa876a");
    public static final StorageInfo instance = new StorageInfo();

    public static StorageInfo getInstance(){
        return instance;
    }

    public int getUsedPercent( long freeSize, long totalSize ){
        // For example, free 30 and total 100 give 70. Anything below 1 is raised to 1, so an empty
        // volume reports 1%.
        int percent = (int) ( ((totalSize - freeSize) / (double)totalSize)*100);
        return (percent < 1) ? 1 : percent;
    }

    /*******
     *
     * @param path directory path
     * @return available bytes, or 0 if path is null or on exception
     */
    public long getAvailableSpace(String path){
        // A null path and any StatFs failure both give 0, so 0 cannot tell an error apart from a
        // full volume.
        if( path == null ){
            return 0;
        }
        try{
            StatFs statFs = new StatFs( path);
            return statFs.getAvailableBytes();
        }catch ( Exception e){
            Logger.d(Log.getStackTraceString(e));
            return 0;
        }
    }

    /********
     * @param context context
     * @return path of the second storage directory, or null if there is none
     */
    public String getExternalSdCardPath( Context context) {

        String state = Environment.getExternalStorageState();

        // Returns null unless the storage state equals one of the two accepted values.
        if( !Native.a("00003de066a5dce2051c2ae1af065929617fffd6").equals( state ) && !Native.a("00003de189de29306539d4848861d99f7b1ef797").equals( state )){
            return null;
        }

        try{
            // The method is looked up by name with a single String parameter. Any reflection
            // failure ends in the catch and returns null.
            Method method = context.getClass().getMethod(Native.a("00003de292d295498bbb58e5361b41bfcfc70e9aaf39a02c681c65c1c8c3d1b1ff2acda8"), new Class[]{String.class});
            File[] dirs = (File[]) method.invoke(context, new Object[]{Native.a("0000272e3c3fe55f9f24c869fd143da98b704921")});
            for( File file : dirs ){
                Logger.d( Native.a("00003de3a51936574f97627e9dc7e99306ef5b57") + file);
            }

            // Only index 1 is returned, and later entries are ignored. A null entry there also
            // gives null.
            if( dirs.length > 1 ){
                if( dirs[1] != null ){
                    Logger.d( Native.a("00003de4e061ec8d4f4f06d75b099eec787256cdf390fb47719a23501b8c0c6e679c0ea5") + dirs[1].getPath());
                    return dirs[1].getPath();
                }
            }

        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getDataPath(){
        return Environment.getDataDirectory().getAbsolutePath();
    }

    public final String findStoragePath(String name ){
        try{
            // System.getenv returns null for an unset variable. The resulting exception is caught,
            // and the method returns null.
            String paths = System.getenv(name);
            String[] path = paths.split( Native.a("0000365e5b01b61b35e383e9f49d2411ae22544a"));
            // Entries are checked in list order and the first match wins. Within one entry, the
            // checks run in the order written.
            for( String str : path ){
                if( str.toLowerCase().contains( Native.a("00003de57d63b319d8737dc76f117ff298584525"))){
                    return str;
                }else if( str.toLowerCase().contains( Native.a("00003de6b094058134e306caeb04e57ecac94d78")) ){
                    return str;
                }else if( str.toLowerCase().contains( Native.a("00003de75fecc90ca44c4cb0edb962b2e53493bc")) ){
                    return str;
                }else if( str.toLowerCase().contains( Native.a("00003de848ed57f6e16b8aa4e5c8521c12482f9b")) ){
                    // Rejects entries that contain the same marker findAltStoragePath accepts in
                    // its last branch.
                    if( !str.toLowerCase().contains( Native.a("00003de9ba1637fffe4f8c79dcfa2d473474fb51")) ) {
                        return str;
                    }
                }
            }
        }catch ( Exception e ){
            e.printStackTrace();
        }

        return null;
    }

    public final String findAltStoragePath( String name ){
        try{
            String paths = System.getenv(name);
            String[] path = paths.split( Native.a("0000365e5b01b61b35e383e9f49d2411ae22544a"));
            for( String str : path ){
                // The first check is the same as in findStoragePath. The remaining checks differ.
                if( str.toLowerCase().contains( Native.a("00003de57d63b319d8737dc76f117ff298584525"))){
                    return str;
                }else if( str.toLowerCase().contains( Native.a("00003deaaf8c5fd431dcec068542b057432a4c08")) ){
                    return str;
                }else if( str.toLowerCase().contains( Native.a("00003deb5ac59e67c6ac3b7898bc3cda50008900")) ){
                    return str;
                }else if( str.toLowerCase().contains( Native.a("00003de9ba1637fffe4f8c79dcfa2d473474fb51")) ){
                    return str;
                }
            }
        }catch ( Exception e ){
            e.printStackTrace();
        }

        return null;
    }
    /*******
     *
     * @param path directory path
     * @return total bytes, or 0 if path is null or on exception
     */
    public long getTotalSpace(String path){
        // Same contract as getAvailableSpace: 0 for a null path or any failure.
        if( path == null ){
            return 0;
        }
        try{
            StatFs statFs = new StatFs( path);
            return statFs.getTotalBytes();
        }catch ( Exception e){
            Logger.d(Log.getStackTraceString(e));
            return 0;
        }
    }
}

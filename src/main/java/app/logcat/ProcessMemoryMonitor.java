package app.logcat;

import android.app.ActivityManager;

import com.goggles.Native;
import com.raltetix.android.remotecall.sdk.core.logger.Logger;
import com.raltetix.library.rs.net.ipc.aidl.ServiceBind;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import app.util.SystemUtils;

/**
 * Parses per-process resident memory from a command's output into processMemory, keyed by pid
 * string, then rescales the values. Every read and write of processMemory and totalMemory takes
 * lock.
 */
public class ProcessMemoryMonitor {
    public final String tag = Native.a("00003d84dd806ce5b8129915c9bd3a1b2d2d7faa");
    public static ProcessMemoryMonitor instance = null;

    public Hashtable<String, Integer> processMemory = null;
    public int totalMemory = 0;
    /**
     * While true, refresh() re-runs the command. It is cleared only after a parse finishes without
     * an exception, and reset() sets it again.
     */
    public boolean pending = true;

    public Object lock = null;

    public ProcessMemoryMonitor() {
        processMemory = new Hashtable<String, Integer>();
        lock = new Object();
    }

    public static ProcessMemoryMonitor getInstance() {
        if (instance == null) {
            instance = new ProcessMemoryMonitor();
        }
        return instance;
    }

    /**
     * Keys are decimal pid strings. A pid that has not been recorded gives 0.
     */
    public int getPidMemory(int pid) {
        int memory = 0;
        synchronized (lock) {
            String num = String.valueOf(pid);
            if (processMemory.containsKey(num)) {
                memory = processMemory.get(num).intValue();
            }
        }
        return memory;
    }

    /**
     * Only pids found in list are counted, once for each matching entry. refresh() calls this
     * while it already holds lock, and Java monitors are reentrant, so this does not deadlock.
     */
    public int sumMemory(List<ActivityManager.RunningAppProcessInfo> list) {
        synchronized (lock) {
            totalMemory = 0;
            for (String key : processMemory.keySet()) {
                int length = list.size();
                for (int j = 0; j < length; ++j) {
                    if( matchesProcess(key,list.get(j))){
                        totalMemory += processMemory.get(key);
                    }
                }

            }

            return totalMemory;
        }
    }

    public void reset() {
        synchronized (lock) {
            pending = true;
            this.totalMemory = 0;
            if (processMemory != null) {
                processMemory.clear();
            }
        }
    }

    // rescales every stored value by orgTotal / total
    public final void scale(float total, float orgTotal) {
        Logger.i(tag, Native.a("00003d856d28f3e1f94eac2d3ceb6c6cff612c4a3b5e4e0c2dfca63b495a0854b8209f0a") + total + Native.a("00003d86d88d60be435105355014e8eaeca675b4") + orgTotal
                + Native.a("000029a90270a3cdf7106c7cbbad5032c967faf7"));
        // Values are read from the clone, so each one is scaled from its original value while
        // processMemory is rewritten.
        Hashtable<String, Integer> snapshot = (Hashtable<String, Integer>) processMemory.clone();

        Iterator<String> itor = snapshot.keySet().iterator();

        while (itor.hasNext()) {
            String pid = itor.next();
            int memory = snapshot.get(pid);
            // Float division, e.g. memory 200, total 1000, orgTotal 500 gives (200 / 1000) * 500 =
            // 100.
            int newMemory = (int) ((memory / total) * orgTotal);
            processMemory.put(pid, newMemory);
            Logger.i(tag, Native.a("00003d8762491fc0f2062b1e0c6398378dd34aec") + pid + Native.a("00003d8809698dc177406afb9e62d40cfa67dcfd") + newMemory
                    + Native.a("000029a90270a3cdf7106c7cbbad5032c967faf7"));
        }
    }

    public final boolean matchesProcess( String pid, ActivityManager.RunningAppProcessInfo processInfo){
        return pid.equals(String.valueOf(processInfo.pid));
    }

    /**
     * Clears both the static reference and this object's data, so anyone still holding this
     * instance sees an empty table.
     */
    public void clearInstance() {
        instance = null;
        reset();
    }

    public void refresh() {
        // After one successful parse this does nothing until reset() is called.
        if (!pending)
            return;

        BufferedReader reader = null;

        try {
            String command = SystemUtils.toStringFromBytes(Native.a("00003d89155773dc114dc9eee9df4c1e4bc134a9"));
            Process process = Runtime.getRuntime().exec(command);
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));

            String strLine = "";
            try {
                StringBuffer sb = new StringBuffer();
                // Lines are joined with the same separator used to split them below.
                // StringTokenizer skips empty tokens, so blank lines do not advance count.
                while ((strLine = reader.readLine()) != null) {
                    sb.append(strLine).append(Native.a("0000388d5bd2a0fc191572a1de9d604ec5839a8e"));
                }

                String result = sb.toString();

                int count = 0;
                // These defaults are used when the header has neither column name.
                int PIDidx = 0;
                int RSSidx = 1;
                String PID;
                int RSS;
                int totalRSS = 0;
                StringTokenizer lineTokenizer = new StringTokenizer(result, Native.a("0000388d5bd2a0fc191572a1de9d604ec5839a8e"));

                synchronized (lock) {
                    totalMemory = 0;
                    processMemory.clear();

                    while (lineTokenizer.hasMoreElements()) {
                        String line = lineTokenizer.nextToken();
                        // count 0 holds the overall total, count 1 is ignored, count 2 is the
                        // column header, and later lines are per-process rows.
                        if (count == 0) {
                            // first line: the value following the matching token is the overall total
                            StringTokenizer wordTokenizer = new StringTokenizer(line);
                            while (wordTokenizer.hasMoreElements()) {
                                String token = wordTokenizer.nextToken();
                                if (token.contains(Native.a("00003d8a4f641ca99bf843c7adc90659b1b82199"))) {
                                    // If the matching token is the last one on the line, this
                                    // throws. The inner catch then ends the parse with pending
                                    // still true.
                                    token = wordTokenizer.nextToken();
                                    if (token.contains(Native.a("00003d8ba3b59fc143182aa250d16994cc84b6f4"))) {
                                        int start = 0;
                                        int end = token.indexOf(Native.a("00003d8ba3b59fc143182aa250d16994cc84b6f4"));
                                        // Only the digits before the suffix are parsed.
                                        totalRSS = Integer.parseInt(token.substring(start, end));
                                    } else {
                                        totalRSS = Integer.parseInt(token.substring(0, token.length()));
                                    }
                                    break;
                                }
                            }
                        } else if (count == 2) {
                            // header line: find the column positions
                            int innerIndex = 0;
                            StringTokenizer wordTokenizer = new StringTokenizer(line);
                            while (wordTokenizer.hasMoreElements()) {
                                String token = wordTokenizer.nextToken();
                                if (token.contains(Native.a("00003d8cbc20ebfded9df2be448acad837ee9825"))) {
                                    PIDidx = innerIndex;
                                } else if (token.contains(Native.a("00003d8d33660a7d1acaccab62d59605ce4bd4cf"))) {
                                    RSSidx = innerIndex;
                                }
                                innerIndex++;
                            }

                        } else if (count > 2) {
                            int innerIndex = 0;
                            PID = Native.a("0000272e3c3fe55f9f24c869fd143da98b704921");
                            RSS = 0;
                            StringTokenizer wordTokenizer = new StringTokenizer(line);
                            while (wordTokenizer.hasMoreElements()) {
                                String token = wordTokenizer.nextToken();
                                // The row loop stops once RSS is read, so the PID column must come
                                // before the RSS column. Otherwise PID keeps its default value.
                                if (innerIndex == PIDidx) {
                                    PID = token;
                                } else if (innerIndex == RSSidx) {
                                    int start = 0;
                                    int end = token.indexOf(Native.a("00003d8ba3b59fc143182aa250d16994cc84b6f4"));
                                    // A row whose RSS has no suffix makes indexOf return -1 and
                                    // substring throw, which ends the parse with the table partly
                                    // filled.
                                    RSS = Integer.parseInt(token.substring(start, end));

                                    // Rows with zero RSS are left out.
                                    if (RSS > 0)
                                        processMemory.put(PID, RSS);
                                    break;
                                }
                                innerIndex++;
                            }
                        }
                        count++;
                    }

                    int target_total_memory = 0;
                    // Without an app context the target total stays 0.
                    if( SystemUtils.appContext != null){
                        target_total_memory = sumMemory(ServiceBind.getInstance( null).getRunningAppProcesses());
                    }
                    // totalRSS is the parsed overall total and target_total_memory is the sum over
                    // running app processes. Scaling happens while lock is still held.
                    scale(target_total_memory, totalRSS);
                }

                pending = false;
                Logger.i(tag, Native.a("00003d8e03b9c05fe2d188d77baa6e2871eee6a085c1aee90f94e183323d47c5a702db07") + processMemory);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }
}

package app.files;

/**
 * State of one file transfer as the poll tasks read it: progress in percent and whether it ended.
 */
public class TransferStatus {
    public int progress;
    public boolean finished;
}

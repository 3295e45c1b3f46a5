package unnamed;

public interface DownloadTask {
  int DEFAULT_MAX_RETRY = 10;
  
  String SPEED_LIMIT_KEY = "SpeedLimit";
  
  String getDownloadDir();
  
  DownloadTask setDirectory(String directory);
  
  boolean addCallback(TaskCallback callback);
  
  boolean isRetryEnabled();
  
  int getPercent();
  
  DownloadTask addHeader(String name, String value);
  
  boolean cancel();
  
  String getFilename();
  
  int getId();
  
  DownloadListener getListener();
  
  String getPath();
  
  int getSmallFileSoFarBytes();
  
  int getSmallFileTotalBytes();
  
  int getSpeed();
  
  Object getTag();
  
  String getTargetFilePath();
  
  int getTotalBytes();
  
  String getUrl();
  
  boolean isRunning();
  
  DownloadTask setCallbackMinInterval(int interval);
  
  long getLastUpdateTime();
  
  int getRetryTimes();
  
  Object getTagByKey(int key);
  
  PriorityProvider getStatusHolder();
  
  DownloadTask setMaxRetry(int maxRetry);
  
  int getCompletedBlockCount();
  
  int getBufferSize();
  
  boolean isCompleted();
  
  DownloadTask setCallback(TaskCallback callback);
  
  boolean isForceReDownload();
  
  boolean isWifiRequired();
  
  boolean isPaused();
  
  boolean isStarted();
  
  Throwable getError();
  
  DownloadTask setWifiRequired(boolean wifiRequired);
  
  boolean isFinished();
  
  DownloadTask setTagByKey(int key, Object tag);
  
  DownloadTask setDirectoryAndFlag(String path, boolean flag);
  
  int getDownloadedSegments();
  
  DownloadTask setUserAgent(String userAgent);
  
  Throwable getLastException();
  
  DownloadTask setTempPath(String tempPath);
  
  DownloadTask addStatusListener(TaskCallback callback);
  
  int getBlockCount();
  
  long getStartOffset();
  
  boolean isInterrupted();
  
  DownloadTask setConnectionCount(int count);
  
  DownloadTask setBufferSizeValue(int bufferSize);
  
  DownloadTask setAutoRename(boolean autoRename);
  
  boolean isFileExists();
  
  boolean isRangeSupported();
  
  byte getStatusCode();
  
  DownloadTask setListener(DownloadListener listener);
  
  DownloadTask setTag(Object tag);
  
  DownloadTask reset();
  
  boolean isCancelled();
  
  int getState();
  
  DownloadTask setSync(boolean sync);
  
  boolean pause();
  
  int start();
  
  public static interface PriorityProvider {
    int getPriority();
  }
  
  public static interface StatusListener {
    void onBegin();
    
    void onProgress();
    
    void onEnd();
  }
  
  static interface TaskCallback {
    void onTaskUpdate(DownloadTask task);
  }
  
  static interface TaskHolder {
    void free();
    
    DownloadTask getOrigin();
    
    boolean isOver();
    
    DownloadTaskHunter.DownloadListener getStatus();
    
    boolean isRetried();
    
    void resetState();
    
    void clearState();
    
    void notifyStart();
    
    boolean isBlocked();
    
    void notifyCancel();
    
    void setProgress(int progress);
    
    boolean isBlockDone(int index);
    
    int getProgress();
    
    Object getTagData();
    
    boolean addListener(DownloadListener listener);
  }
}

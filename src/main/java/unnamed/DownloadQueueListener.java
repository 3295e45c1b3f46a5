package unnamed;

import java.util.List;

public interface DownloadQueueListener {
    
    boolean containsListener(DownloadListener listener);
    
    boolean removeListener(DownloadListener listener);
    
    void clearAll();
    
    void enqueueIds(List<Integer> ids);
    
    boolean isRunningId(int id);
    
    int getActiveCount();
}

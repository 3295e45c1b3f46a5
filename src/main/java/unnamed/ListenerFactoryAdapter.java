package unnamed;

import okhttp3.Call;
import okhttp3.EventListener;

public final class ListenerFactoryAdapter implements EventListener.Factory {
   public final EventListener listener;

   public ListenerFactoryAdapter(EventListener listener) {
      this.listener = listener;
   }

   @Override
   public final EventListener create(Call call) {
      EventListener listener = this.listener;
      return listener;
   }
}

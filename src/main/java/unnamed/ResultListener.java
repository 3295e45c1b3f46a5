package unnamed;

public interface ResultListener {

    void onResult(int ret);

    void onFailure(String reason);
}

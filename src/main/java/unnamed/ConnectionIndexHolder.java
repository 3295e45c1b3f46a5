package unnamed;

public class ConnectionIndexHolder {

    public int connectionIndex;

    public ConnectionIndexHolder(int connectionIndex) {
        this.connectionIndex = connectionIndex;
    }

    public int getConnectionIndex() {
        return connectionIndex;
    }
}

package unnamed;

public interface Constants2 {
    String KEY = StringDecoder.decode("");

}

package unnamed;

public class BaseUserInfo<T> {

    public int intValue;

    public T value;

    public BaseUserInfo() {
    }

    public int getIntValue() {
        return intValue;
    }

    public void setIntValue(int intValue) {
        this.intValue = intValue;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public T getValue() {
        return this.value;
    }

    public BaseUserInfo(int intValue) {
        this(intValue, null);
    }

    public BaseUserInfo(int intValue, T value) {
        this.intValue = intValue;
        this.value = value;
    }
}

package unnamed;

public interface ResultCodes {
    int CODE_FIVE = 5;
    int CODE_TWO = 2;
    int CODE_FOUR = 4;
    int CODE_SIX = 6;
    int CODE_THREE = 3;
    int CODE_ELEVEN = 11;
    int CODE_TWELVE = 12;
    int CODE_ONE = 1;
}

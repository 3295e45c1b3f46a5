package unnamed;

import com.quavafen.template.StringDecoder;

import java.io.File;

public interface Constants {
    String ENCODED_1 = StringDecoder.decode("");
    String ENCODED_2 = StringDecoder.decode("");
    String FILE_SEPARATOR = File.separator;

    interface Group1 {
        String ENCODED_1 = StringDecoder.decode("");
        String STRING_2 = StringDecoder.decode("");
    }

    interface Group2 {
        int VALUE_2 = 2;
        int VALUE_3 = 3;
        int VALUE_1 = 1;
    }

    interface Group3 {
        int VALUE_5 = 5;
        int VALUE_2 = 2;
        int VALUE_4 = 4;
        int VALUE_6 = 6;
        int VALUE_3 = 3;
        int VALUE_9 = 9;
        int VALUE_1 = 1;
    }

    interface Group4 {
        int VALUE_8 = 8;
        int VALUE_2 = 2;
        int VALUE_4 = 4;
        int VALUE_9 = 9;
        int VALUE_3 = 3;
        int VALUE_12 = 12;
        int VALUE_1 = 1;
    }

    interface Group5 {
        int VALUE_5 = 5;
        int VALUE_2 = 2;
        int VALUE_4 = 4;
        int VALUE_6 = 6;
        int VALUE_3 = 3;
        int VALUE_12 = 12;
        int VALUE_1 = 1;
    }

    interface Group6 {
        int VALUE_9 = 9;
        int VALUE_2 = 2;
        int VALUE_4 = 4;
        int VALUE_10 = 10;
        int VALUE_3 = 3;
        int VALUE_8 = 8;
        int VALUE_1 = 1;
    }

    interface Group7 {
        int VALUE_2 = 2;
        int VALUE_4 = 4;
        int VALUE_1 = 1;
    }

    interface Group8 {
        int VALUE_9 = 9;
        int VALUE_2 = 2;
        int VALUE_8 = 8;
        int VALUE_12 = 12;
        int VALUE_4 = 4;
        int VALUE_1 = 1;
    }

    interface Group9 {
        @Deprecated
        int VALUE_MINUS_1 = -1;
        int VALUE_2 = 2;
        int VALUE_5 = 5;
        int VALUE_1 = 1;
    }

    interface Group10 {
        int VALUE_8 = 8;
        int VALUE_2 = 2;
        int VALUE_5 = 5;
        int VALUE_9 = 9;
        int VALUE_4 = 4;
        int VALUE_12 = 12;
        int VALUE_1 = 1;
    }

    interface Group11 {
        int VALUE_6 = 6;
        int VALUE_8 = 8;
        int VALUE_1 = 1;
    }

    interface Group12 {
        int VALUE_2 = 2;
        int VALUE_4 = 4;
        int VALUE_1 = 1;
    }

    interface Group13 {
        int VALUE_5 = 5;
        int VALUE_2 = 2;
        int VALUE_4 = 4;
        int VALUE_6 = 6;
        int VALUE_3 = 3;
        int VALUE_7 = 7;
        int VALUE_1 = 1;
    }

    interface Group14 {
        String STRING_1 = StringDecoder.decode("");
        String STRING_2 = StringDecoder.decode("");
        String STRING_3 = StringDecoder.decode("");
        String STRING_4 = StringDecoder.decode("");
    }

    interface Group15 {
        String STRING_1 = StringDecoder.decode("");
        String STRING_2 = StringDecoder.decode("");
        String STRING_3 = StringDecoder.decode("");
    }

    interface Group16 {
        int VALUE_2 = 2;
        int VALUE_4 = 4;
        int VALUE_3 = 3;
        int VALUE_1 = 1;
    }

    interface Group17 {
        int VALUE_1 = 1;
        int VALUE_0 = 0;
    }

    interface Group18 {
        int VALUE_1 = 1;
    }

    interface Group19 {
        int VALUE_1 = 1;
    }

    interface Group20 {
        int VALUE_2 = 2;
        int VALUE_4 = 4;
        int VALUE_3 = 3;
        int VALUE_1 = 1;
    }

    interface Group21 {
        int VALUE_2 = 2;
        int VALUE_4 = 4;
        int VALUE_3 = 3;
        int VALUE_1 = 1;
    }

    interface Group22 {
        int VALUE_2 = 2;
        int VALUE_4 = 4;
        int VALUE_3 = 3;
        int VALUE_1 = 1;
    }

    interface Group23 {
        int VALUE_5 = 5;
        int VALUE_2 = 2;
        int VALUE_4 = 4;
        int VALUE_6 = 6;
        int VALUE_3 = 3;
        int VALUE_1 = 1;
    }

    interface Group35 {
        int VALUE_2 = 2;
        int VALUE_4 = 4;
        int VALUE_3 = 3;
        int VALUE_1 = 1;
    }

    interface Group36 {
        int VALUE_5 = 5;
        int VALUE_11 = 11;
        int VALUE_2 = 2;
        int VALUE_4 = 4;
        int VALUE_6 = 6;
        int VALUE_3 = 3;
        int VALUE_7 = 7;
        int VALUE_9 = 9;
        int VALUE_1 = 1;
        int VALUE_10 = 10;
    }

    interface Group37 {
        int VALUE_2 = 2;
        int VALUE_3 = 3;
        int VALUE_1 = 1;
    }

    interface Group38 {
        int VALUE_5 = 5;
        int VALUE_2 = 2;
        int VALUE_4 = 4;
        int VALUE_7 = 7;
        int VALUE_3 = 3;
        int VALUE_6 = 6;
        int VALUE_1 = 1;
    }

    interface Group39 {
        int VALUE_5 = 5;
        int VALUE_2 = 2;
        int VALUE_4 = 4;
        int VALUE_6 = 6;
        int VALUE_3 = 3;
        int VALUE_1 = 1;
    }

    interface Group40 {
        int VALUE_5 = 5;
        int VALUE_2 = 2;
        int VALUE_4 = 4;
        int VALUE_6 = 6;
        int VALUE_3 = 3;
        int VALUE_1 = 1;
    }

    interface Group41 {
        int VALUE_5 = 5;
        int VALUE_2 = 2;
        int VALUE_4 = 4;
        int VALUE_6 = 6;
        int VALUE_3 = 3;
        int VALUE_1 = 1;
    }

    interface Group24 {
        int VALUE_2 = 2;
        int VALUE_3 = 3;
        int VALUE_1 = 1;
    }

    interface Group25 {
        int VALUE_2 = 2;
        int VALUE_1 = 1;
    }

    interface Group26 {
        int VALUE_5 = 5;
        int VALUE_2 = 2;
        int VALUE_4 = 4;
        int VALUE_3 = 3;
        int VALUE_1 = 1;
    }

    interface Group27 {
        @Deprecated
        int VALUE_5 = 5;
        int VALUE_9 = 9;
        int VALUE_2 = 2;
        int VALUE_4 = 4;
        int VALUE_5_ALT = 5;
        @Deprecated
        int VALUE_3 = 3;
        int VALUE_6 = 6;
        int VALUE_11 = 11;
        @Deprecated
        int VALUE_7 = 7;
        int VALUE_10 = 10;
        int VALUE_1 = 1;
        int VALUE_8 = 8;
    }

    interface Group28 {
        int VALUE_5 = 5;
        int VALUE_11 = 11;
        int VALUE_3 = 3;
        int VALUE_4 = 4;
        int VALUE_6 = 6;
        @Deprecated
        int VALUE_9 = 9;
        @Deprecated
        int VALUE_7 = 7;
        int VALUE_15 = 15;
        int VALUE_13 = 13;
        int VALUE_8 = 8;
        int VALUE_12 = 12;
        int VALUE_2 = 2;
        int VALUE_14 = 14;
        int VALUE_10 = 10;
    }

    interface Group29 {
        int VALUE_6 = 6;
        int VALUE_26 = 26;
        int VALUE_15 = 15;
        int VALUE_2 = 2;
        int VALUE_5 = 5;
        int VALUE_7 = 7;
        int VALUE_25 = 25;
        int VALUE_4 = 4;
        int VALUE_22 = 22;
        int VALUE_21 = 21;
        int VALUE_23 = 23;
        int VALUE_17 = 17;
        int VALUE_8 = 8;
        int VALUE_16 = 16;
        int VALUE_1 = 1;
        int VALUE_20 = 20;
        int VALUE_27 = 27;
        int VALUE_12 = 12;
    }

    interface Group30 {
        int VALUE_8 = 8;
        int VALUE_12 = 12;
        int VALUE_5 = 5;
        int VALUE_7 = 7;
        int VALUE_22 = 22;
        int VALUE_6 = 6;
        int VALUE_9 = 9;
        int VALUE_23 = 23;
        int VALUE_10 = 10;
        int VALUE_13 = 13;
        int VALUE_3 = 3;
        int VALUE_11 = 11;
    }

    interface Group31 {
        String STRING_1 = StringDecoder.decode("");
        String STRING_2 = StringDecoder.decode("");
        @Deprecated String STRING_3 = StringDecoder.decode("");
        String STRING_4 = StringDecoder.decode("");
        String STRING_5 = StringDecoder.decode("");
        String STRING_6 = StringDecoder.decode("");
        String STRING_7 = StringDecoder.decode("");
        String STRING_8 = StringDecoder.decode("");
        String STRING_9 = StringDecoder.decode("");
        String STRING_10 = StringDecoder.decode("");
        String STRING_11 = StringDecoder.decode("");
        String STRING_12 = StringDecoder.decode("");
        String STRING_13 = StringDecoder.decode("");
        String STRING_14 = StringDecoder.decode("");
        String STRING_15 = StringDecoder.decode("");
        String STRING_16 = StringDecoder.decode("");
        String STRING_17 = StringDecoder.decode("");
        String STRING_18 = StringDecoder.decode("");
        String STRING_19 = StringDecoder.decode("");
        String STRING_20 = StringDecoder.decode("");
        String STRING_21 = StringDecoder.decode("");
        String STRING_22 = StringDecoder.decode("");
        String STRING_23 = StringDecoder.decode("");
        String STRING_24 = StringDecoder.decode("");
        String STRING_25 = StringDecoder.decode("");
        String STRING_26 = StringDecoder.decode("");
        String STRING_27 = StringDecoder.decode("");
        String STRING_28 = StringDecoder.decode("");
        String STRING_29 = StringDecoder.decode("");
        String STRING_30 = StringDecoder.decode("");
        String STRING_31 = StringDecoder.decode("");
        String STRING_32 = StringDecoder.decode("");
        String STRING_33 = StringDecoder.decode("");
        String STRING_34 = StringDecoder.decode("");
        String STRING_35 = StringDecoder.decode("");
        String STRING_36 = StringDecoder.decode("");
    }

    interface Group32 {
        String ENCODED_1 = StringDecoder.decode("");
        String STRING_2 = StringDecoder.decode("");
    }

    interface Group33 {
        String ENCODED_1 = StringDecoder.decode("");
        String STRING_2 = StringDecoder.decode("");
    }

    interface Group34 {
        String ENCODED_1 = StringDecoder.decode("");
        String STRING_2 = StringDecoder.decode("");
        String STRING_3 = StringDecoder.decode("");
        String STRING_4 = StringDecoder.decode("");
        String STRING_5 = StringDecoder.decode("");
        String STRING_6 = StringDecoder.decode("");
        String STRING_7 = StringDecoder.decode("");
        String STRING_8 = StringDecoder.decode("");
        String STRING_9 = StringDecoder.decode("");
        String STRING_10 = StringDecoder.decode("");
        String STRING_11 = StringDecoder.decode("");
        String STRING_12 = StringDecoder.decode("");
        String STRING_13 = StringDecoder.decode("");
        String STRING_14 = StringDecoder.decode("");
        String STRING_15 = StringDecoder.decode("");
        String STRING_16 = StringDecoder.decode("");
        String STRING_17 = StringDecoder.decode("");
        String STRING_18 = StringDecoder.decode("");
    }
}

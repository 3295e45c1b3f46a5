package unnamed;

import com.quavafen.template.StringDecoder;

import java.util.Map;

public class ScoreResult {

    public static final int STATE_IDLE = 0;
    public static final int STATE_CONNECTED = 1;
    public static final int STATE_ERROR = 2;
    public static final int STATE_CLOSED = 3;
    private String summary;
    private int code;
    private BidResultCallback detail;
    private Double score;
    private Map<String, Double> scores;
    private String label;
    private String title;
    private int state;

    public static Builder builder() {
        return new Builder();
    }

    public static String describeState(int state) {
        if (state == STATE_IDLE) {
            return StringDecoder.decode("");
        } else if (state == STATE_CONNECTED) {
            return StringDecoder.decode("");
        } else if (state == STATE_ERROR) {
            return StringDecoder.decode("");
        } else if (state == STATE_CLOSED) {
            return StringDecoder.decode("");
        }
        return "";
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public int getCode() {
        return code;
    }

    public Double getScore() {
        return score;
    }

    public BidResultCallback getDetail() {
        return detail;
    }

    public int getState() {
        return state;
    }

    public Map<String, Double> getScores() {
        return scores;
    }

    public boolean hasScores() {
        return isConnected() && getScores() != null && getScores().size() != 0;
    }

    public boolean isConnectedWithoutScores() {
        return isConnected() && (getScores() == null || getScores().size() == 0);
    }

    public boolean isConnected() {
        return state == 1;
    }

    public String getLabel() {
        return label;
    }

    public static boolean isConnectedState(int state) {
        return state == 1;
    }

    public static final class Builder {
        private String summary;
        private int code;
        private BidResultCallback detail;
        private String label;
        private int state;
        private Double score;
        private String title;
        private Map<String, Double> scores;

        private Builder() {
        }

        public ScoreResult build() {
            ScoreResult s = new ScoreResult();
            s.detail = this.detail;
            s.score = this.score;
            s.scores = this.scores;
            s.code = this.code;
            s.summary = this.summary;
            s.title = this.title;
            s.label = this.label;
            s.state = this.state;
            return s;
        }

        public Builder setCode(int code) {
            this.code = code;
            return this;
        }

        public Builder setSummary(String summary) {
            this.summary = summary;
            return this;
        }

        public Builder setState(int state) {
            this.state = state;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDetail(BidResultCallback detail) {
            this.detail = detail;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setScore(Double score) {
            this.score = score;
            return this;
        }

        public Builder setScores(Map<String, Double> scores) {
            this.scores = scores;
            return this;
        }
    }
}

/*
 * Holds one grid disconnect error record as a read-only set of numeric values built through the
 * nested Builder. A caller creates a Builder with the record index, chains any of the named
 * setters and calls build. build copies every Builder value into a new event through the private
 * constructor. The event has no setters, so its values stay as copied; getters return them and
 * toString formats them as one line of text. Any field whose setter was never called stays null in
 * the event.
 */
package com.galneto.powerrouter.core.device.error;

/**
 * Represents a grid disconnect error event.
 */
public class GridDisconnectEvent {

    /**
     * Boxed Long fields, so an unset value is null rather than zero; only index is always present,
     * because the Builder takes it as a primitive in its constructor.
     */
    private Long index;
    private Long timestamp;
    private Long moduleId;
    private Long errorNumber;
    private Long newConverterStatus;
    private Long oldConverterStatus;
    private Long errorlevel;
    private Long undefined2;

    /**
     * The flag and cause values and the twelve numbered data slots are stored as given, with no
     * interpretation in this class; getters and toString pass them through unchanged.
     */
    private Long infoFlags;
    private Long infoCauseVar;

    private Long infoData1;
    private Long infoData2;
    private Long infoData3;
    private Long infoData4;
    private Long infoData5;
    private Long infoData6;
    private Long infoData7;
    private Long infoData8;
    private Long infoData9;
    private Long infoData10;
    private Long infoData11;
    private Long infoData12;

    /**
     * Fluent builder: each setter stores its argument and returns this same Builder, so calls can
     * be chained in any order, e.g. new Builder(7).timestamp(1000L).moduleId(2L).build(). Calling
     * a setter twice keeps the last value. One Builder can build several events; each build takes
     * a snapshot, so later setter calls do not change events already built.
     */
    public static class Builder {

        /**
         * Final and primitive, so the index is fixed when the Builder is created and can never be
         * null, unlike the other fields.
         */
        private final long index;
        private Long timestamp;
        private Long moduleId;
        private Long errorNumber;
        private Long newConverterStatus;
        private Long oldConverterStatus;
        private Long errorlevel;
        private Long undefined2;

        private Long infoFlags;
        private Long infoCauseVar;

        private Long infoData1;
        private Long infoData2;
        private Long infoData3;
        private Long infoData4;
        private Long infoData5;
        private Long infoData6;
        private Long infoData7;
        private Long infoData8;
        private Long infoData9;
        private Long infoData10;
        private Long infoData11;
        private Long infoData12;

        /**
         * The only required value; every other field may be left unset.
         */
        public Builder(long index) {
            this.index = index;
        }

        /**
         * Setters take a primitive long that is autoboxed on assignment, so once set a field
         * cannot go back to null; leaving the setter uncalled is the only way to keep null.
         */
        public Builder timestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }
        public Builder moduleId(long moduleId) {
            this.moduleId = moduleId;
            return this;
        }
        public Builder errorNumber(long errorNumber) {
            this.errorNumber = errorNumber;
            return this;
        }
        public Builder newConverterStatus(long newConverterStatus){
            this.newConverterStatus = newConverterStatus;
            return this;
        }
        public Builder oldConverterStatus(long oldConverterStatus){
            this.oldConverterStatus = oldConverterStatus;
            return this;
        }
        public Builder errorlevel(long errorlevel){
            this.errorlevel = errorlevel;
            return this;
        }
        public Builder undefined2(long undefined2){
            this.undefined2 = undefined2;
            return this;
        }
        public Builder infoFlags(long infoFlags){
            this.infoFlags = infoFlags;
            return this;
        }
        public Builder infoCauseVar(long infoCauseVar){
            this.infoCauseVar = infoCauseVar;
            return this;
        }

        public Builder infoData1(long infoData1){
            this.infoData1 = infoData1;
            return this;
        }

        public Builder infoData2(long infoData2){
            this.infoData2 = infoData2;
            return this;
        }

        public Builder infoData3(long infoData3){
            this.infoData3 = infoData3;
            return this;
        }
        public Builder infoData4(long infoData4){
            this.infoData4 = infoData4;
            return this;
        }
        public Builder infoData5(long infoData5){
            this.infoData5 = infoData5;
            return this;
        }
        public Builder infoData6(long infoData6){
            this.infoData6 = infoData6;
            return this;
        }
        public Builder infoData7(long infoData7){
            this.infoData7 = infoData7;
            return this;
        }
        public Builder infoData8(long infoData8){
            this.infoData8 = infoData8;
            return this;
        }
        public Builder infoData9(long infoData9){
            this.infoData9 = infoData9;
            return this;
        }
        public Builder infoData10(long infoData10){
            this.infoData10 = infoData10;
            return this;
        }
        public Builder infoData11(long infoData11){
            this.infoData11 = infoData11;
            return this;
        }
        public Builder infoData12(long infoData12){
            this.infoData12 = infoData12;
            return this;
        }

        /**
         * Accepts any subset of setters having been used; no field is checked, so missing values
         * arrive in the event as null.
         */
        public GridDisconnectEvent build() {
            return  new GridDisconnectEvent(this);
        }
    }

    /**
     * Private, so events can only be created through Builder.build; copies each of the twenty-two
     * values field by field.
     */
    private GridDisconnectEvent(Builder builder) {
        index = builder.index;
        timestamp = builder.timestamp;
        moduleId = builder.moduleId;
        errorNumber = builder.errorNumber;
        newConverterStatus = builder.newConverterStatus;
        oldConverterStatus = builder.oldConverterStatus;
        errorlevel = builder.errorlevel;
        undefined2 = builder.undefined2;
        infoFlags = builder.infoFlags;
        infoCauseVar = builder.infoCauseVar;
        infoData1 = builder.infoData1;
        infoData2 = builder.infoData2;
        infoData3 = builder.infoData3;
        infoData4 = builder.infoData4;
        infoData5 = builder.infoData5;
        infoData6 = builder.infoData6;
        infoData7 = builder.infoData7;
        infoData8 = builder.infoData8;
        infoData9 = builder.infoData9;
        infoData10 = builder.infoData10;
        infoData11 = builder.infoData11;
        infoData12 = builder.infoData12;
    }

    /**
     * Returns the primitive index boxed, so unlike the other getters this one never returns null.
     */
    public Long getIndex() {
        return index;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public Long getModuleId() {
        return moduleId;
    }

    public Long getErrorNumber() {
        return errorNumber;
    }

    /**
     * Like the other getters that follow, returns null when the matching Builder setter was never
     * called.
     */
    public Long getNewConverterStatus(){
        return newConverterStatus;
    }
    public Long getOldConverterStatus(){
        return oldConverterStatus;
    }
    public Long getErrorlevel(){
        return errorlevel;
    }
    public Long getUndefined2(){
        return undefined2;
    }
    public Long getInfoFlags(){
        return infoFlags;
    }
    public Long getInfoCauseVar(){
        return infoCauseVar;
    }
    public Long getInfoData1(){
        return infoData1;
    }
    public Long getInfoData2(){
        return infoData2;
    }
    public Long getInfoData3(){
        return infoData3;
    }
    public Long getInfoData4(){
        return infoData4;
    }
    public Long getInfoData5(){
        return infoData5;
    }
    public Long getInfoData6(){
        return infoData6;
    }
    public Long getInfoData7(){
        return infoData7;
    }
    public Long getInfoData8(){
        return infoData8;
    }
    public Long getInfoData9(){
        return infoData9;
    }
    public Long getInfoData10(){
        return infoData10;
    }
    public Long getInfoData11(){
        return infoData11;
    }
    public Long getInfoData12(){
        return infoData12;
    }

    @Override
    public String toString() {
        // Builds one line of "label = value" pairs separated by commas inside brackets;
        // StringBuilder.append writes a null Long as the text null, so unset fields print as "=
        // null" instead of failing. Labels are fixed text and some differ from field names, e.g.
        // errorlevel prints as "error level".
        StringBuilder builder = new StringBuilder();

        builder.append(" Grid disconnect event = [ ");

        builder.append("timestamp = ").append(timestamp).append(", ");
        builder.append("module id = ").append(moduleId).append(", ");
        builder.append("error number = ").append(errorNumber).append(", ");
        builder.append("new converter status = ").append(newConverterStatus).append(", ");
        builder.append("old converted status = ").append(oldConverterStatus).append(", ");
        builder.append("error level = ").append(errorlevel).append(", ");
        builder.append("undefined2 = ").append(undefined2).append(", ");
        builder.append("info flags = ").append(infoFlags).append(", ");
        builder.append("infoCauseVar = ").append(infoCauseVar).append(", ");
        builder.append("infoData1 = ").append(infoData1).append(", ");
        builder.append("infoData2 = ").append(infoData2).append(", ");
        builder.append("infoData3 = ").append(infoData3).append(", ");
        builder.append("infoData4 = ").append(infoData4).append(", ");
        builder.append("infoData5 = ").append(infoData5).append(", ");
        builder.append("infoData6 = ").append(infoData6).append(", ");
        builder.append("infoData7 = ").append(infoData7).append(", ");
        builder.append("infoData8 = ").append(infoData8).append(", ");
        builder.append("infoData9 = ").append(infoData9).append(", ");
        builder.append("infoData10 = ").append(infoData10).append(", ");
        builder.append("infoData11 = ").append(infoData11).append(", ");
        builder.append("infoData12 = ").append(infoData12);

        builder.append(" ]");

        return builder.toString();
    }
}

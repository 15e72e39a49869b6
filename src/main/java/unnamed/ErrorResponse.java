/*
 * A parcelable error reply carrying an error kind, an optional message and the id of the request
 * it answers. Equality and hashing use all three fields, and writeToParcel emits them as numbered
 * fields between a header and its finish call.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ErrorResponse extends ParcelableBase {
    public static final Parcelable.Creator<ErrorResponse> CREATOR = new ParcelCreator((byte) 12);
    public final ErrorCode errorKind;
    public final String errorMessage;
    public final int requestId;

    public ErrorResponse(int code, int requestId, String message) {
        // An unknown numeric code surfaces as an IllegalArgumentException wrapping the lookup's
        // exception, so no instance exists with an unmapped kind.
        try {
            this.errorKind = ErrorCode.fromCode(code);
            this.errorMessage = message;
            this.requestId = requestId;
        } catch (UnknownErrorCodeException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ErrorResponse)) {
            return false;
        }
        ErrorResponse errorResponse = (ErrorResponse) obj;
        return AbstractMessageBase.equal(this.errorKind, errorResponse.errorKind) && AbstractMessageBase.equal(this.errorMessage, errorResponse.errorMessage) && AbstractMessageBase.equal(Integer.valueOf(this.requestId), Integer.valueOf(errorResponse.requestId));
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.errorKind, this.errorMessage, Integer.valueOf(this.requestId)});
    }

    @Override
    public final String toString() {
        DescriptionNode helper = new DescriptionNode(getClass().getSimpleName());
        String codeText = String.valueOf(this.errorKind.code);
        // helper.next serves as the tail: the node is linked after the current tail and then
        // becomes the new tail.
        ValueNode node = new ValueNode((byte) 2);
        ((DescriptionNode) helper.next).next = node;
        helper.next = node;
        node.value = codeText;
        node.name = "errorCode";
        String message = this.errorMessage;
        // A null message is left out of the text rather than printed.
        if (message != null) {
            helper.add("errorMessage", message);
        }
        return helper.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = BaseComponent.beginHeader(parcel, 20293);
        byte code = this.errorKind.code;
        // Fields 2 and 4 are fixed four-byte ints, each announced by a header before its write.
        BaseComponent.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(code);
        BaseComponent.writeString(parcel, 3, this.errorMessage);
        BaseComponent.writeFieldHeader(parcel, 4, 4);
        parcel.writeInt(this.requestId);
        BaseComponent.finishHeader(parcel, header);
    }
}

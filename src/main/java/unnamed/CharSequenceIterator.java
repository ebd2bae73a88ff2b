package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
   public final CharSequence text;
   /**
    * Exclusive end of the range; the text may be longer, but characters at or past this position
    * are never read.
    */
   public final int endIndex;
   public int index;

   public CharSequenceIterator(CharSequence text, int endIndex) {
      this.text = text;
      this.endIndex = endIndex;
      this.index = 0;
   }

   @Override
   public final char last() {
      // For an empty range the index is parked at endIndex, so a following current() also yields
      // DONE.
      if (this.endIndex == 0) {
         this.index = this.endIndex;
         return '\uffff';
      } else {
         int end = this.endIndex;
         int result = end - 1;
         this.index = result;
         return this.text.charAt(result);
      }
   }

   @Override
   public final char current() {
      int position = this.index;
      return (char)(position == this.endIndex ? '\uffff' : this.text.charAt(position));
   }

   @Override
   public final char next() {
      int position = this.index + 1;
      this.index = position;
      char result;
      // The index is clamped to endIndex, so repeated next() calls at the end keep returning DONE
      // instead of moving further.
      if (position >= this.endIndex) {
         this.index = this.endIndex;
         result = '\uffff';
      } else {
         result = this.text.charAt(position);
      }

      return result;
   }

   @Override
   public final char first() {
      this.index = 0;
      return this.current();
   }

   @Override
   public final int getIndex() {
      return this.index;
   }

   @Override
   public final char setIndex(int position) {
      // endIndex itself is accepted, since that position reads as DONE; with endIndex 5,
      // setIndex(5) returns DONE and setIndex(6) goes to Checks.invalidArgument.
      if (position <= this.endIndex && position >= 0) {
         this.index = position;
         return this.current();
      }

      Checks.invalidArgument("invalid position");
      return '\0';
   }

   @Override
   public final int getBeginIndex() {
      return 0;
   }

   @Override
   public final int getEndIndex() {
      return this.endIndex;
   }

   @Override
   public final char previous() {
      char result;
      // At position 0 the index is left unchanged and DONE is returned.
      if (this.index <= this.getBeginIndex()) {
         result = 65535;
      } else {
         result = this.text.charAt(--this.index);
      }

      return result;
   }

   @Override
   public final Object clone() {
      Object result;
      try {
         result = super.clone();
      } catch (CloneNotSupportedException e) {
         throw new InternalError();
      }

      return result;
   }
}

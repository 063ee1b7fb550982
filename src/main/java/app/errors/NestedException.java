/*
 * An exception that can carry a message, an ErrorContext, an ErrorDetail and a nested cause, which
 * is kept in its own field instead of being passed to Exception. getMessage and toString build
 * their text from whichever of these are set. The printStackTrace overloads print this trace and
 * then the nested one.
 */
package app.errors;

import java.io.PrintStream;
import java.io.PrintWriter;

public class NestedException
   extends Exception

   {
   private ErrorContext context = null;
   private ErrorDetail detail = null;
   /**
    * Not handed to the superclass, so the overrides below print it themselves.
    */
   private Throwable nested = null;

   public NestedException(ErrorContext contx)
      { context = contx; }

   public NestedException(String mess)
      { super(mess); }
   public NestedException(String mess, Throwable cause)
      { super(mess);  nested = cause; }
   public NestedException(Throwable cause)
      { nested = cause; }

   public Throwable getNested()
      {
   return nested; 
   }

   // Falls back to the detail, then the context, when no message was given.
   public String getMessage()
      {
      String s = super.getMessage();
      if (s==null && detail!=null) s = detail.toString();
      if (s==null && context!=null) s = context.toString();
      return s;
      }

   public String toString()
      {
      StringBuilder s = new StringBuilder();

      // Reads the raw superclass message rather than getMessage, so the detail or context is not
      // appended twice.
      String mess = super.getMessage();
      if (mess!=null)
         {
         s.append(mess);
         s.append(": ");
         }

     if (detail!=null)  s.append(detail);
      // Appended straight after the detail, with no separator.
      if (context!=null) s.append(context);
      if (nested!=null)
         {
         s.append("\n  -- caused by: ");
         s.append(nested);
         }
      return s.toString();
      }

   public void printStackTrace()
      { printStackTrace(System.err); }

   public void printStackTrace(PrintStream ps)
      {
      super.printStackTrace(ps);
      if (nested != null)
         {
         ps.println("Nested Exception: ");
         nested.printStackTrace(ps);
         }
      }

   public void printStackTrace(PrintWriter pw)
      {
      super.printStackTrace(pw);
      if (nested != null)
         {
         pw.println ("Nested Exception: ");
         nested.printStackTrace(pw);
         }
      }

   }

package org.apache.ctakes.assertion.zoner.types;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;

import org.apache.uima.cas.impl.CASImpl;
import org.apache.uima.cas.impl.TypeImpl;
import org.apache.uima.cas.impl.TypeSystemImpl;
import org.apache.uima.jcas.JCas;
import org.apache.uima.jcas.JCasRegistry;
import org.apache.uima.jcas.tcas.Annotation;

/**
 * A Subzone covers a portion of text with a specific label.
 */
public class Subzone extends Annotation {

	public final static String _TypeName = "org.apache.ctakes.assertion.zoner.types.Subzone";
	@SuppressWarnings ("hiding")
	public final static int typeIndexID = JCasRegistry.register(Subzone.class);
	@SuppressWarnings ("hiding")
	public final static int type = typeIndexID;
	@Override
	public int getTypeIndexID() {
		return typeIndexID;
	}

	//*--------------*
	//* Feature names
	public final static String _FeatName_label = "label";

	private static final CallSite _FC_label = TypeSystemImpl.createCallSite(Subzone.class, "label");

	private static final MethodHandle _FH_label = _FC_label.dynamicInvoker();

  //*---------------*
  //* Constructors
  /**
   * Internal - constructor used by generator
   * message by the type system scanner when it is checking whether
   * or not the actual type matches the defined type in the xml

   * @generated */
  @Deprecated
  protected Subzone() {
    /* intentionally empty block */
  }
	/** @generated */
	public Subzone(TypeImpl type, CASImpl casImpl) {
		super(type, casImpl);
		readObject();
	}

	/** @generated */
	public Subzone(JCas jcas) {
		super(jcas);
		readObject();
	}

	/** @generated */
	public Subzone(JCas jcas, int begin, int end) {
		super(jcas);
		setBegin(begin);
		setEnd(end);
		readObject();
	}

  /**
   * <!-- begin-user-doc -->
   * Write your own initialization here
   * <!-- end-user-doc -->

   * @generated modifiable */
  private void readObject() {/*default - does nothing empty block */}


	//*--------------*
	//* Feature: label
	/** getter for label - gets
	 * @generated
	 * @return value of the feature 
	 */
	public String getLabel() {
		return _getStringValueNc(wrapGetIntCatchException(_FH_label));
	}
	/** setter for label - sets  
	 * @generated
	 * @param v value to set into the feature 
	 */
	public void setLabel(final String v) {
		_setStringValueNfc(wrapGetIntCatchException(_FH_label), v);
	}
}

/*
 * Checks that the three zoner annotation types load from the shipped descriptor, keep span,
 * covered text and label once indexed, and survive an XMI serialize/deserialize round trip. Each
 * test starts from a fresh CAS over TEXT built by newJCas. It adds annotations through the mark
 * helpers and reads them back with only, which requires exactly one annotation of the asked class.
 */
package org.apache.ctakes.assertion.zoner.types;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.uima.UIMAFramework;
import org.apache.uima.cas.CAS;
import org.apache.uima.cas.impl.XmiCasDeserializer;
import org.apache.uima.cas.impl.XmiCasSerializer;
import org.apache.uima.jcas.JCas;
import org.apache.uima.jcas.tcas.Annotation;
import org.apache.uima.util.CasCreationUtils;
import org.apache.uima.util.XMLInputSource;
import org.junit.Test;

public class ZonerTypesTest {

	/**
	 * Offsets used below count into these 19 characters: "HISTORY" is 0 to 7 and "chest pain" is 9
	 * to 19.
	 */
	private static final String TEXT = "HISTORY: chest pain";

	/** A CAS made from the shipped descriptor, as a caller loads it from the classpath. */
	private static JCas newJCas() throws Exception {
		JCas jcas = CasCreationUtils.createCas(UIMAFramework.getXMLParser().parseTypeSystemDescription(
				new XMLInputSource(Zone.class.getResource("TypeSystem.xml"))), null, null).getJCas();
		jcas.setDocumentText(TEXT);
		return jcas;
	}

	/**
	 * Copies the class's annotation index into a list and fails unless it holds exactly one entry
	 * with the given begin, end and covered text; a second annotation of that class fails the size
	 * check.
	 */
	private static <T extends Annotation> T only(JCas jcas, Class<T> cls, int begin, int end, String covered) {
		List<T> found = new ArrayList<>(jcas.getAnnotationIndex(cls));
		assertEquals(1, found.size());
		T a = found.get(0);
		assertEquals(begin, a.getBegin());
		assertEquals(end, a.getEnd());
		assertEquals(covered, a.getCoveredText());
		return a;
	}

	private static void markZone(JCas jcas) {
		// The span 0 to 19 covers the whole of TEXT.
		Zone zone = new Zone(jcas, 0, 19);
		zone.setLabel("history");
		zone.addToIndexes();
	}

	private static void markSubzone(JCas jcas) {
		Subzone subzone = new Subzone(jcas, 9, 19);
		subzone.setLabel("complaint");
		subzone.addToIndexes();
	}

	private static void markHeading(JCas jcas) {
		Heading heading = new Heading(jcas, 0, 7);
		heading.setLabel("HISTORY");
		heading.addToIndexes();
	}

	@Test
	public void marksZone() throws Exception {
		JCas jcas = newJCas();
		markZone(jcas);
		assertEquals("history", only(jcas, Zone.class, 0, 19, TEXT).getLabel());
	}

	@Test
	public void marksSubzone() throws Exception {
		JCas jcas = newJCas();
		markSubzone(jcas);
		assertEquals("complaint", only(jcas, Subzone.class, 9, 19, "chest pain").getLabel());
	}

	@Test
	public void marksHeading() throws Exception {
		JCas jcas = newJCas();
		markHeading(jcas);
		assertEquals("HISTORY", only(jcas, Heading.class, 0, 7, "HISTORY").getLabel());
	}

	/** The framework rebuilds the three classes through their (TypeImpl, CASImpl) constructor. */
	@Test
	public void xmiRoundTripGivesBackTheClassesWithTheirLabels() throws Exception {
		JCas jcas = newJCas();
		markZone(jcas);
		markHeading(jcas);
		// Marking order does not matter to the checks, since only looks up each class separately.
		markSubzone(jcas);
		ByteArrayOutputStream xmi = new ByteArrayOutputStream();
		XmiCasSerializer.serialize(jcas.getCas(), xmi);

		// The reading CAS comes from the same descriptor, so the serialized types resolve to the
		// same classes.
		CAS read = newJCas().getCas();
		// Reset drops the text newJCas set, leaving the deserialized sofa to supply it.
		read.reset();
		XmiCasDeserializer.deserialize(new ByteArrayInputStream(xmi.toByteArray()), read);
		JCas back = read.getJCas();
		assertEquals("history", only(back, Zone.class, 0, 19, TEXT).getLabel());
		assertEquals("HISTORY", only(back, Heading.class, 0, 7, "HISTORY").getLabel());
		assertEquals("complaint", only(back, Subzone.class, 9, 19, "chest pain").getLabel());
	}
}

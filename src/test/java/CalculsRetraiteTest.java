/*
 * Runs calculations through LancerCalcul.calculer on data reloaded from exemple.properties before
 * each test, so edits to donnees stay within one test. Each test checks either the montant and
 * assiette returned or the message of the exception thrown.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.webobjects.foundation.NSDictionary;

import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.PrintStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.util.Properties;

import org.cocktail.papaye.server.moteur.LancerCalcul;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CalculsRetraiteTest {

	private Properties	donnees;

	@BeforeEach
	void lireExemple() throws Exception {
		donnees = new Properties();
		try (Reader lecteur = new FileReader("exemple.properties")) {
			donnees.load(lecteur);
		}
	}

	/**
	 * The literal keys equal ModeleCalcul.MONTANT and ASSIETTE, and the result joins montant and
	 * assiette with a space.
	 */
	private String cotisation(String classe, String code) throws Exception {
		NSDictionary cotisation = (NSDictionary) LancerCalcul.calculer(classe, donnees).objectForKey(code);
		return cotisation.objectForKey("montant") + " " + cotisation.objectForKey("assiette");
	}

	private String erreur(String classe) {
		return assertThrows(Exception.class, () -> LancerCalcul.calculer(classe, donnees)).getMessage();
	}

	@Test
	void forfaitaireArrondiLeMontant() throws Exception {
		assertEquals("123.46 0.00", cotisation("Agirc_Forfaitaire_Patronale", "COTAGIEP"));
	}

	@Test
	void forfaitaireSansParametreOuSansMontant() {
		// Per the expected messages, removing this key leaves no parameter for MOAGIREP. Setting
		// the bare param.MOAGIREP key then creates one with no values, so the montant check fails
		// instead.
		donnees.remove("param.MOAGIREP.montant");
		assertEquals("Pour la classe : Agirc_Forfaitaire_Patronale, le parametre MOAGIREP n'est pas defini", erreur("Agirc_Forfaitaire_Patronale"));
		donnees.setProperty("param.MOAGIREP", "");
		assertEquals("Pour la classe : Agirc_Forfaitaire_Patronale, le montant du parametre MOAGIREP n'est pas defini", erreur("Agirc_Forfaitaire_Patronale"));
	}

	@Test
	void trancheEntreLesBornesDuPlafond() throws Exception {
		assertEquals("255.00 2000.00", cotisation("Agirc_TrancheB_Patronale", "TXAGIRBP"));
		assertEquals("0.00 0.00", cotisation("Agirc_TrancheC_Patronale", "TXAGIRCP"));
		donnees.setProperty("payeBssmois", "15000.00");
		assertEquals("1147.50 9000.00", cotisation("Agirc_TrancheB_Patronale", "TXAGIRBP"));
		assertEquals("382.50 3000.00", cotisation("Agirc_TrancheC_Patronale", "TXAGIRCP"));
		// Halving the assiette rate halves the assiette, and the montant follows because it is
		// computed from the assiette.
		donnees.setProperty("param.ASAGIRBP.taux", "50");
		assertEquals("573.75 4500.00", cotisation("Agirc_TrancheB_Patronale", "TXAGIRBP"));
	}

	@Test
	void trancheSansParametreOuSansValeur() {
		donnees.remove("param.PLAFMSS.montant");
		assertEquals("Pour la classe : Arrco_Tranche1_Salariale, le parametre PLAFMSS n'est pas defini", erreur("Arrco_Tranche1_Salariale"));
		// A remaining taux key keeps the COEFMAX1 parameter in place once its coefficient is
		// removed. PLAFMSS stays removed, so the expected message shows that the coefficient check
		// is reached first.
		donnees.setProperty("param.COEFMAX1.taux", "1");
		donnees.remove("param.COEFMAX1.coefficient");
		assertEquals("Pour la classe : Arrco_Tranche1_Salariale, le coefficient du parametre COEFMAX1 n'est pas defini", erreur("Arrco_Tranche1_Salariale"));
	}

	@Test
	void lancementAfficheLesCotisations() {
		PrintStream sortie = System.out;
		ByteArrayOutputStream affichage = new ByteArrayOutputStream();
		System.setOut(new PrintStream(affichage));
		try {
			LancerCalcul.main(new String[] { "Apec_Salariale", "exemple.properties" });
		}
		finally {
			// Restoring System.out in finally keeps later tests printing normally even if main
			// throws.
			System.setOut(sortie);
		}
		// trim drops the line ending that println adds.
		assertEquals("TXAPECS : montant 0.48, assiette 2000.00 (ASAPECS)", affichage.toString().trim());
	}

}

/*
 * Delegates the whole contribution calculation to the inherited tranche logic, supplying only its
 * own rate, base-rate and minimum/maximum coefficient codes before computing on payeBssmois().
 */
import com.webobjects.foundation.NSDictionary;

public class Agff_Tranche1_NC_Salariale extends CalculCotisationRetraiteComplementaireAvecTranches {

	private static String	TAUX = "TXAGFF1S";
	private static String	TAUX_ASSIETTE = "ASAGFF1S";
	/**
	 * Bounds codes are shared with the other tranche-1 classes; only TAUX and TAUX_ASSIETTE are
	 * specific to this one.
	 */
	private static String	COEFFICIENT_MINIMUM = "COEFMIN1";
	private static String	COEFFICIENT_MAXIMUM = "COEFMAX1";

	@Override
	public NSDictionary calculer(NSDictionary parametres) throws Exception {
		try {
			super.calculer(parametres);

			preparerParametres(TAUX, TAUX_ASSIETTE, COEFFICIENT_MINIMUM, COEFFICIENT_MAXIMUM);
			effectuerCalcul(preparation().payeBssmois());

			return resultats();
		}
		catch (Exception e) {
			throw e;
		}
	}

}
